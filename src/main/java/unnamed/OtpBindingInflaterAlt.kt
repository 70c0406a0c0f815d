/*
 * Does the same binding inflation as the other OTP inflater, as its own class with a shared
 * INSTANCE.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBaseInputOtpBinding

internal class OtpBindingInflaterAlt : Function1<LayoutInflater, ActivityBaseInputOtpBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityBaseInputOtpBinding {
    return ActivityBaseInputOtpBinding.inflate(inflater)
  }

  companion object {
    val INSTANCE: OtpBindingInflaterAlt = OtpBindingInflaterAlt()
  }
}
