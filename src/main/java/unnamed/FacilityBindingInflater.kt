/*
 * A stateless singleton that inflates the booking facility activity's view binding from the
 * LayoutInflater it is given, with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBookingFacilityBinding

object FacilityBindingInflater : Function1<LayoutInflater, ActivityBookingFacilityBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityBookingFacilityBinding {
        return ActivityBookingFacilityBinding.inflate(inflater)
    }
}
