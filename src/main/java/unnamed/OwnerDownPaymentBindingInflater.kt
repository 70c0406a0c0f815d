/*
 * Stateless function that inflates the owner down-payment settings view binding from a
 * LayoutInflater, with one shared instance in INFLATER that can be passed wherever such a binding
 * factory is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOwnerDownPaymentSettingsBinding

public class OwnerDownPaymentBindingInflater : (LayoutInflater) -> ActivityOwnerDownPaymentSettingsBinding {
    /**
     * Inflates [ActivityOwnerDownPaymentSettingsBinding] with the given [LayoutInflater].
     */
    public override fun invoke(inflater: LayoutInflater): ActivityOwnerDownPaymentSettingsBinding {
        // Each call builds a new binding with its own view tree.
        return ActivityOwnerDownPaymentSettingsBinding.inflate(inflater)
    }

    public companion object {
        public val INFLATER: OwnerDownPaymentBindingInflater = OwnerDownPaymentBindingInflater()
    }
}
