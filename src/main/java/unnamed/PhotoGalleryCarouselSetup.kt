/*
 * Runs the gallery activity's setup steps in a fixed order: intent, view, recycler view, then view
 * pager.
 */
package unnamed

import com.weldelin.dabang.ui.activities.PhotoGalleryCarouselActivity

class PhotoGalleryCarouselSetup(
    private val activity: PhotoGalleryCarouselActivity
) {
    suspend fun setup() {
        activity.processIntent()
        activity.setupView()
        activity.setupRecyclerView()
        activity.setupViewPager()
    }
}
