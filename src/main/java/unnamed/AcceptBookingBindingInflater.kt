/*
 * Exposes ActivityAcceptBookingBinding::inflate as a static function field that turns a
 * LayoutInflater into a new binding.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityAcceptBookingBinding

class AcceptBookingBindingInflater {
    companion object {
        @JvmField
        val INFLATER: Function1<LayoutInflater, ActivityAcceptBookingBinding> =
            ActivityAcceptBookingBinding::inflate
    }
}
