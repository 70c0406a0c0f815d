/*
 * Binds an existing fragment view to its generated view binding, as a function object for callers
 * that take one.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.myVoucher.databinding.FragmentMyVoucherPartnerBinding

object MyVoucherPartnerBinder : (View) -> FragmentMyVoucherPartnerBinding {
    override operator fun invoke(view: View): FragmentMyVoucherPartnerBinding {
        return FragmentMyVoucherPartnerBinding.bind(view)
    }
}
