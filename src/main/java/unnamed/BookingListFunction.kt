/*
 * Runs a booking-stay-settings prompt in three steps, each a mode of this function. Mode 0 fills a
 * modal state whose right button is a mode-2 instance. Mode 2 dismisses the fragment's settings
 * sheet and asks Reflection to resolve the owner booking setting activity, passing a mode-1
 * instance. Mode 1 launches that activity for result with request code 9999 and the song id as an
 * extra. The songId is carried unchanged into every instance created here.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.BookingListFragment

class BookingListFunction(
    private val fragment: BookingListFragment,
    private val songId: Int?,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as DefaultModalCV.State
                state.illustration = Illustration.BOOKING
                state.title = fragment.getString(R.string.title_modaL_interrupt_bss)
                state.subtitle = fragment.getString(R.string.description_modal_interrupt_bss)
                state.leftButtonText = fragment.getString(R.string.action_later)
                state.rightButtonText = fragment.getString(R.string.action_create_kos_setting)
                state.isCancelable = true
                val function1 = BookingListFunction(fragment, songId, 2)
                state.rightButtonOnClickListener = function1
                val function2 = BookingListCallback(fragment, 9)
                state.leftButtonOnClickListener = function2
            }
            1 -> {
                // Only the Activity's runtime class is used, as the launch target; the received
                // instance itself is not started.
                val activity = value as Activity
                // requireActivity throws if the fragment is detached, and the cast below throws if
                // the host is not an AppCompatActivity; the extra is put even when songId is null.
                val fragmentActivity: FragmentActivity = fragment.requireActivity()
                (fragmentActivity as AppCompatActivity).launchActivityForResult(
                    activity::class,
                    9999,
                    mapOf("extra_song_id" to songId)
                )
            }
            else -> {
                value as View
                val bookingStaySettingsModal: BottomSheetDialogFragment? =
                    fragment.bookingStaySettingsModal
                // The sheet may not exist, so it is dismissed only when the fragment holds one.
                if (bookingStaySettingsModal != null) bookingStaySettingsModal.dismiss()
                Reflection.reflect(
                    FeatureBookingStaySettingReflection.OwnerBookingSettingActivityArgs(),
                    BookingListFunction(fragment, songId, 1)
                )
            }
        }
    }
}
