/*
 * Singleton function object that inflates the photo preview binding from a given LayoutInflater
 * through its generated inflate call.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityPhotoPreviewBinding

object PhotoPreviewBindingInflater : (LayoutInflater) -> ActivityPhotoPreviewBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPhotoPreviewBinding {
        return ActivityPhotoPreviewBinding.inflate(inflater)
    }
}
