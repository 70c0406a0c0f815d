/*
 * Handles a click on one of two choices, picked by kind. Both choices set the shared shouldShow
 * flag to false and report a tracker value. One then starts a screen found by class name, and the
 * other dismisses the failed-connect modal.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

// kind 0 opens the add kost screen, any other kind closes the modal.
internal class GroupListChannelClickListener2(val shouldShow: Ref.BooleanRef, val fragment: GroupListChannelFragment, val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // shouldShow is a Ref shared with the code that built this listener, so that code
                // sees the false value after the click.
                shouldShow.element = false
                fragment.trackBcAddKostIntercept(GoldPlusTrackerValue.ADD_KOST.value)
                // The activity is named by a class string, so the name must match that class
                // exactly. Request code 77 marks this launch when its result returns, and the
                // extra records broadcast chat as the source.
                fragment.launchReflectionActivityForResult("com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity", 77, mapOf("key_extra_add_from" to CreateKostFromEnum.BROADCAST_CHAT.value))
            }
            else -> {
                shouldShow.element = false
                fragment.trackBcAddKostIntercept(GoldPlusTrackerValue.LATER.value)
                val modal: BottomSheetDialogFragment? = fragment.failedConnectModal
                // If no modal is set, nothing is dismissed, but the flag change and tracking above
                // have already happened.
                modal?.dismiss()
            }
        }
    }

}
