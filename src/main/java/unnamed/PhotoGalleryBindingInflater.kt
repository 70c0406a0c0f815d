/*
 * A singleton function that inflates the photo gallery binding from the LayoutInflater it is
 * given.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPhotoGalleryBinding

object PhotoGalleryBindingInflater : (LayoutInflater) -> ActivityPhotoGalleryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPhotoGalleryBinding {
        return ActivityPhotoGalleryBinding.inflate(inflater)
    }
}
