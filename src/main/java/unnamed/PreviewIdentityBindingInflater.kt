/*
 * Holds an inflate reference that creates the identity photo verification preview's view binding
 * from a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPreviewPhotoVerificationIdentityBinding

internal object PreviewIdentityBindingInflater {
    val inflater: (LayoutInflater) -> ActivityPreviewPhotoVerificationIdentityBinding =
        ActivityPreviewPhotoVerificationIdentityBinding::inflate
}
