/*
 * Exposes ComponentBookingPaymentEstimationModalBinding.bind as a singleton function object,
 * usable anywhere a function from View to that binding is expected.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ComponentBookingPaymentEstimationModalBinding

/**
 * Function reference to ComponentBookingPaymentEstimationModalBinding.bind.
 */
object PaymentEstimationModalBinder : (View) -> ComponentBookingPaymentEstimationModalBinding {
    override fun invoke(view: View): ComponentBookingPaymentEstimationModalBinding {
        return ComponentBookingPaymentEstimationModalBinding.bind(view)
    }
}
