/*
 * Stateless function that inflates the privacy registration screen's view binding from a
 * LayoutInflater, with a single shared instance kept in INFLATER.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRegisterPrivacyBinding

public class RegisterPrivacyBindingInflater : (LayoutInflater) -> ActivityRegisterPrivacyBinding {
    /**
     * Inflates [ActivityRegisterPrivacyBinding] with the given [LayoutInflater].
     */
    public override fun invoke(inflater: LayoutInflater): ActivityRegisterPrivacyBinding {
        // Each call returns a fresh binding and view hierarchy.
        return ActivityRegisterPrivacyBinding.inflate(inflater)
    }

    public companion object {
        public val INFLATER: RegisterPrivacyBindingInflater = RegisterPrivacyBindingInflater()
    }
}
