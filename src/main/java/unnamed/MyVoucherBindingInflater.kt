/*
 * Inflates an ActivityMyVoucherBinding from the given LayoutInflater, exposing the generated
 * inflate method as one shared function object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityMyVoucherBinding

object MyVoucherBindingInflater : (LayoutInflater) -> ActivityMyVoucherBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityMyVoucherBinding =
        ActivityMyVoucherBinding.inflate(layoutInflater)
}
