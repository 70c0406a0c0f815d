/*
 * Stateless function object that inflates ActivityTncActivationBookingBinding from the
 * LayoutInflater it is given. INSTANCE provides one shared copy as a Java static field.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityTncActivationBookingBinding

// Reference to ActivityTncActivationBookingBinding.inflate(LayoutInflater).
class TncActivationBookingBindingInflater : ((LayoutInflater) -> ActivityTncActivationBookingBinding) {

    override fun invoke(layoutInflater: LayoutInflater): ActivityTncActivationBookingBinding {
        return ActivityTncActivationBookingBinding.inflate(layoutInflater);
    }

    companion object {
        @JvmField
        val INSTANCE = TncActivationBookingBindingInflater()
    }
}
