package unnamed

import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.models.createkos.PhotoTipsLastButtonModel
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.dormelor.pay.ui.activities.WebViewActivity

/**
 * Buttons of the photo tips slides. Kind 13 (room photos) opens the remotely configured tips page
 * from the last slide (the kost photos' one is DispatchingCallback 12); any other even kind moves to
 * the next page, an odd kind to the previous one.
 */
class IndexedClickAction(
    private val kind: Int,
    private val activity: Any? = null,
    private val model: PhotoTipsLastButtonModel? = null
) : (ViewPager, Int) -> Unit {
    override fun invoke(viewPager: ViewPager, position: Int) {
        when (kind) {
            13 -> {
                val activity = activity as InputPhotoRoomActivity
                OwnerCreateKostTracker.trackPhotoMoreTipsClicked(
                    activity, activity.viewModel.roomId, activity.viewModel.propertyId, false, activity.viewModel.isFromEdit,
                    activity.viewModel.getFlowTypeForTracker()
                )
                activity.photoTipsModal?.dismiss()
                activity.startActivity(WebViewActivity.newIntent(activity, model?.urlLink.orEmpty(), true, true))
            }
            else -> viewPager.currentItem = if (kind % 2 == 0) position + 1 else position - 1
        }
    }
}
