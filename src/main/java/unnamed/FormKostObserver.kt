/*
 * Reacts to LiveData changes for the kost form activity, with the constructor's type code choosing
 * which of three handlers runs. Type 0 passes a non-null ApiResponse to the activity's rooms
 * information handler. Type 1 treats the value as a loading flag and shows or dismisses the
 * loading indicator. Any other type treats it as an auto booking flag. A true flag opens an
 * activation bottom sheet unless the one stored on the activity is already showing, a false flag
 * calls updateAutoBookingKos(false), and a null value does nothing in every branch.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.AutoBookingKosBottomSheetListener
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.views.BottomBookingActivationView

internal class FormKostObserver(
    private val activity: FormKostV2Activity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The value is cast according to type, so each instance must observe LiveData of the
        // matching value type, or the cast throws ClassCastException.
        when (type) {
            0 -> {
                (t as ApiResponse?)?.let { activity.roomsInformationHandler.handleRoomsInformationStatusResponse(it) }
            }
            1 -> {
                val isLoading = t as Boolean?
                if (isLoading != null) {
                    if (isLoading) {
                        activity.showLoading()
                    } else {
                        activity.dismissLoading()
                    }
                }
            }
            else -> {
                val isAutoBookingKos = t as Boolean?
                if (isAutoBookingKos != null) {
                    if (isAutoBookingKos) {
                        val bottomSheet: DialogFragment? = activity.autoBookingBottomSheet
                        val dialog: Dialog? = bottomSheet?.dialog
                        val showing = dialog?.isShowing ?: false
                        // Only one auto booking bottom sheet is shown at a time
                        if (!showing) {
                            val view = BottomBookingActivationView()
                            view.setTitleText(activity.getString(R.string.title_add_auto_booking_kos))
                            view.setMessageText(activity.getString(R.string.msg_add_auto_booking_kos))
                            view.setLeftButtonText(activity.getString(R.string.title_learn))
                            view.setRightButtonText(activity.getString(R.string.action_add_kos))
                            view.setBookingActivationListener(
                                AutoBookingKosBottomSheetListener(activity)
                            )
                            // The sheet is stored before showing so the next true value can find
                            // this sheet's dialog and skip creating a duplicate.
                            activity.autoBookingBottomSheet = view
                            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                            view.show(supportFragmentManager)
                        }
                    } else {
                        activity.updateAutoBookingKos(false)
                    }
                }
            }
        }
    }
}
