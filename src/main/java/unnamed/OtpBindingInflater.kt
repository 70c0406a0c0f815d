/*
 * Inflates the OTP input activity binding from a LayoutInflater, and the shared INSTANCE lets
 * callers pass it as a function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBaseInputOtpBinding

internal class OtpBindingInflater : Function1<LayoutInflater, ActivityBaseInputOtpBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityBaseInputOtpBinding {
        return ActivityBaseInputOtpBinding.inflate(inflater)
    }

    companion object {
        val INSTANCE: OtpBindingInflater = OtpBindingInflater()
    }
}
