/*
 * Inflates the photo gallery carousel binding from a layout inflater, as a function object usable
 * where an inflater-to-binding lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPhotoGalleryCarouselBinding

object PhotoGalleryCarouselInflater : (LayoutInflater) -> ActivityPhotoGalleryCarouselBinding {
    override fun invoke(p1: LayoutInflater): ActivityPhotoGalleryCarouselBinding = ActivityPhotoGalleryCarouselBinding.inflate(p1)
}
