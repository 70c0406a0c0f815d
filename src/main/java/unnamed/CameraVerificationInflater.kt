/*
 * Inflates the camera identity verification layout binding from a LayoutInflater. Each call
 * creates a new binding that is not attached to a parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityCameraVerificationIdentityBinding

internal object CameraVerificationInflater : (LayoutInflater) -> ActivityCameraVerificationIdentityBinding {
  override operator fun invoke(inflater: LayoutInflater): ActivityCameraVerificationIdentityBinding =
      ActivityCameraVerificationIdentityBinding.inflate(inflater)

}
