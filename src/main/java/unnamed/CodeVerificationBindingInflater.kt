/*
 * Supplies the code-verification screen's view binding by inflating it from a given
 * LayoutInflater, wherever a plain function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivityCodeVerificationBinding

object CodeVerificationBindingInflater : (LayoutInflater) -> ActivityCodeVerificationBinding {
  override fun invoke(inflater: LayoutInflater): ActivityCodeVerificationBinding {
    return ActivityCodeVerificationBinding.inflate(inflater)
  }
}
