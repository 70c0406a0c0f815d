/*
 * Switches the room detail gallery between the photo, video tour and 360 tabs, picked by tab
 * index. Each branch deselects the other two tag views, records a placeholder state, updates the
 * header media and logs a tracking event for the chosen tab.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.databinding.LayoutImageKostPremiumBinding
import com.weldelin.dabang.enums.GalleryTabEnum
import com.weldelin.dabang.lib.core.ui.extension.invisible

class RoomGalleryTabSelector(
    val activity: RoomDetailActivity,
    val binding: LayoutImageKostPremiumBinding,
    val tab: Int
) : Function1<Boolean, Unit> {
    public override fun invoke(selected: Boolean) {
        when (this.tab) {
            0 -> {
                this.activity.setSeeAllPhotosVisibility(true)
                // The other tags get the negation of selected, so selecting this tab (true)
                // deselects them.
                this.binding.videoTag.selectedView(!selected)
                this.binding.tourTag.selectedView(!selected)
                // The placeholder states are 4 for photos, 6 for video and 7 for 360.
                this.activity.placeHolderState = 4
                // The photo tab shows the image header, count and overlay itself. It also hides
                // the 360 frame, virtual tour, web views and video thumbnail, while the other tabs
                // leave this to showVideoHeader or hideHeaderMedia.
                this.activity.binding.kostPremiumView.imageHeaderView.visibility = View.VISIBLE
                this.activity.binding.kostPremiumView.countImageTextView.visibility = View.VISIBLE
                this.activity.binding.kostPremiumView.transparentImageView.visibility = View.VISIBLE
                this.activity.binding.kostPremiumView.frame360View.invisible()
                this.activity.updateVirtualTourVisibility(false)
                this.activity.toggleWebViewState(false)
                this.activity.binding.kostPremiumView.thumbnailVideoView.invisible()
                this.activity.toggleVideoWebViewState(false)
                this.activity.trackGalleryTab(GalleryTabEnum.PHOTO)
            }
            1 -> {
                this.activity.setSeeAllPhotosVisibility(false)
                this.binding.photoTag.selectedView(!selected)
                this.binding.tourTag.selectedView(!selected)
                this.activity.placeHolderState = 6
                this.activity.showVideoHeader()
                this.activity.trackGalleryTab(GalleryTabEnum.VIDEO_TOUR)
            }
            else -> {
                // Any tab value other than 0 or 1 selects the 360 view.
                this.activity.setSeeAllPhotosVisibility(false)
                this.binding.photoTag.selectedView(!selected)
                this.binding.videoTag.selectedView(!selected)
                this.activity.placeHolderState = 7
                this.activity.hideHeaderMedia()
                this.activity.trackGalleryTab(GalleryTabEnum.PHOTO_360)
            }
        }
    }
}
