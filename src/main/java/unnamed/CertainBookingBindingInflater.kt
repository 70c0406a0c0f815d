/*
 * Inflates the certain-booking list activity's view binding from a given LayoutInflater, exposed
 * as a reusable single-instance function object.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityCertainBookingListBinding

object CertainBookingBindingInflater : Function1<LayoutInflater, ActivityCertainBookingListBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityCertainBookingListBinding {
        return ActivityCertainBookingListBinding.inflate(inflater)
    }
}
