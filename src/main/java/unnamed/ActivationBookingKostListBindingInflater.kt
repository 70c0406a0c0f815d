/*
 * Wraps the generated binding's inflate call in a singleton function object, usable wherever a
 * (LayoutInflater) -> binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityActivationBookingKostListBinding

object ActivationBookingKostListBindingInflater : (LayoutInflater) -> ActivityActivationBookingKostListBinding {
    override fun invoke(inflater: LayoutInflater): ActivityActivationBookingKostListBinding {
        return ActivityActivationBookingKostListBinding.inflate(inflater)
    }
}
