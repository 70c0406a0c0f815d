package unnamed

import com.weldelin.dabang.adapters.AlbumRoomAdapter
import com.weldelin.dabang.adapters.ThumbnailAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.PhotoGalleryCarouselActivity

// Mode 0 gives the app instance, mode 1 the album adapter, any other mode the thumbnail adapter
class PhotoGalleryLazyFactory(
  private val receiver: PhotoGalleryCarouselActivity,
  private val mode: Int
) : () -> Any {
  /**
   * Each call builds a new adapter; caching is left to the caller.
   */
  override fun invoke(): Any = when (mode) {
    // The cast throws if the application is not a DabangApp.
    0 -> receiver.applicationContext as DabangApp
    1 -> AlbumRoomAdapter(
      receiver.supportFragmentManager,
      ArrayList()
    )
    else -> ThumbnailAdapter(receiver)
  }
}
