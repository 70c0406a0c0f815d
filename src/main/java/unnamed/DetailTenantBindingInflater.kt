package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityDetailTenantBookingBinding

/**
 * Stateless factory that inflates the tenant booking detail binding from the given LayoutInflater.
 */
object DetailTenantBindingInflater : Function1<LayoutInflater, ActivityDetailTenantBookingBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityDetailTenantBookingBinding {
        return ActivityDetailTenantBookingBinding.inflate(inflater)
    }
}
