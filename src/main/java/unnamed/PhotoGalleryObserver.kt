/*
 * An observer for the photo gallery screen whose behavior depends on the integer type. Raw API
 * responses go to the view model's gallery or love handlers, and the parsed gallery response
 * becomes one component per data entry, set into the lazy view. A true share flag sends a Firebase
 * event, and the love result updates the icon, the message and the tracking.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.views.components.PhotoGalleryCV

class PhotoGalleryObserver constructor(
    private val activity: PhotoGalleryActivity,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type){
            0 -> (t as ApiResponse?)?.let { activity.viewModel.handleGallery(it) }
            1 -> (t as PhotoGalleryResponse?)?.let { response ->
                val componentList = response.componentData.map { data ->
                    FrameContainer.newComponent<PhotoGalleryCV> {
                        photoGallery(data, activity, response)
                    }
                }
                activity.viewLazy.value?.setNewList(componentList)
            }
            2 -> {
                if ((t as Boolean?) == true) activity.dabangApp.sendNewEventToFirebase(
                    "Detail_Share",
                    "Room Detail",
                    "Share Room")
            }
            // A null value returns before the view is touched, so its visibility stays unchanged.
            3 -> activity.binding.galleryLoadingView?.isVisible = t as Boolean? ?: return
            4 -> (t as ApiResponse?)?.let { activity.viewModel.handleLoveKos(it) }
            else -> (t as LoveResponse?)?.let {
                // The icon shows as loved only when success equals "love".
                activity.updateLoveIcon(it.success == "love")
                activity.loveMessage(it)
                activity.trackUserSubmitFavorit(it.isStatus, it.success)
            }
        }
    }
}
