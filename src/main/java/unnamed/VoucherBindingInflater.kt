/*
 * Singleton factory that inflates ActivityVoucherBinding from a LayoutInflater; it holds no state,
 * so one shared instance serves every caller.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.booking.databinding.ActivityVoucherBinding

object VoucherBindingInflater : Function1<LayoutInflater, ActivityVoucherBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityVoucherBinding =
        ActivityVoucherBinding.inflate(inflater)
}
