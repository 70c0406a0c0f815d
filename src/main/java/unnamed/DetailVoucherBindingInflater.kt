/*
 * A singleton function that inflates the voucher detail binding from the LayoutInflater it is
 * given, for use wherever a binding factory is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityDetailVoucherBinding

object DetailVoucherBindingInflater : (LayoutInflater) -> ActivityDetailVoucherBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityDetailVoucherBinding {
        return ActivityDetailVoucherBinding.inflate(layoutInflater)
    }
}
