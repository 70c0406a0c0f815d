/*
 * Reports photo tips onboarding events through OwnerCreateKostTracker, and each call carries the
 * activity's room id, property id, a true flag and the from-edit flag. One class serves two
 * callbacks chosen by variant, so arguments arrive as Any? and are cast in each branch.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity

// variant 0 tracks page changes of the tips pager, any other value handles the "understand" click
class PhotoTipsTrackingHandler(private val activity: InputPhotoKostActivity, private val variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                // A null old value counts as -1. For example, null to 0 or 1 to 2 tracks next
                // viewed, while 2 to 1, or equal values, tracks before viewed. Arguments of the
                // wrong type throw ClassCastException.
                val oldState = first as Int?
                val newState = second as Int
                if ((oldState ?: -1) < newState) OwnerCreateKostTracker.trackPhotoTipsNextViewed(
                    activity,
                    activity.viewModel.roomId,
                    activity.viewModel.propertyId,
                    true, activity.viewModel.isFromEdit
                )
                else OwnerCreateKostTracker.trackPhotoTipsBeforeViewed(
                    activity,
                    activity.viewModel.roomId,
                    activity.viewModel.propertyId,
                    true, activity.viewModel.isFromEdit
                )
            }
            else -> {
                // These casts only check the argument types, and a mismatch throws
                // ClassCastException. The values are not used otherwise.
                first as ViewPager
                second as Int
                OwnerCreateKostTracker.trackPhotoTipsUnderstandClicked(
                    activity,
                    activity.viewModel.roomId,
                    activity.viewModel.propertyId,
                    true, activity.viewModel.isFromEdit
                )
                // The modal is dismissed after tracking, and only if it is non-null.
                activity.onboardingModal?.dismiss()
            }
        }
    }
}
