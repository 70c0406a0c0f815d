/*
 * Supplies a function object that inflates ActivityBookingTenantBinding from a given
 * LayoutInflater, delegating to the binding's generated inflate method.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBookingTenantBinding

internal object ActivityBookingTenantBindingInflater : Function1<LayoutInflater, com.weldelin.dabang.databinding.ActivityBookingTenantBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityBookingTenantBinding {
        return ActivityBookingTenantBinding.inflate(inflater)
    }
}
