/*
 * Inflates the payment deep-link activity's view binding from the given LayoutInflater, as a
 * function from inflater to binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPaymentDeeplinkBinding

class PaymentDeeplinkInflater : Function1<LayoutInflater, ActivityPaymentDeeplinkBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityPaymentDeeplinkBinding {
        return ActivityPaymentDeeplinkBinding.inflate(inflater)
    }
}
