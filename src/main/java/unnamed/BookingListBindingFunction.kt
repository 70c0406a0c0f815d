/*
 * Wraps FragmentBookingListBinding.bind as a reusable View-to-binding function, with one shared
 * instance held in the companion.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentBookingListBinding

class BookingListBindingFunction : Function1<View, FragmentBookingListBinding> {
    override fun invoke(p0: View): FragmentBookingListBinding = FragmentBookingListBinding.bind(p0)

    companion object {
        val bindFunction = BookingListBindingFunction()
    }
}
