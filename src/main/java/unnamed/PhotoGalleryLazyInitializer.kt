/*
 * Returns one of two values chosen by mode. Zero gives the result of setting up the gallery
 * RecyclerView with a linear layout, and any other value gives the application cast to the app
 * class.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity

class PhotoGalleryLazyInitializer(
    private val activity: PhotoGalleryActivity,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        if (mode != 0) {
            return activity.application as DabangApp
        }
        val recyclerView = activity.binding.galleryRecyclerView
        // This yields null when the binding has no gallery RecyclerView.
        return recyclerView?.linearLayoutAdapter(activity)
    }
}
