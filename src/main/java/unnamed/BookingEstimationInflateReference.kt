/*
 * Wraps ActivityBookingPaymentEstimationBinding.inflate as a function object taking a
 * LayoutInflater, so inflation can be passed as a value; the companion holds one shared instance.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBookingPaymentEstimationBinding

class BookingEstimationInflateReference : (LayoutInflater) -> ActivityBookingPaymentEstimationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBookingPaymentEstimationBinding {
        return ActivityBookingPaymentEstimationBinding.inflate(inflater)
    }

    companion object {
        val instance = BookingEstimationInflateReference()
    }
}
