/*
 * Wraps the binding's generated inflate call as a function object, so code that takes a
 * (LayoutInflater) -> binding factory can build it.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityRejectRequestBookingBinding

object RejectBookingBindingInflater :
    (LayoutInflater) -> ActivityRejectRequestBookingBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRejectRequestBookingBinding {
        return ActivityRejectRequestBookingBinding.inflate(inflater)
    }
}
