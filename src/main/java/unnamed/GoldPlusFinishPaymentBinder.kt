/*
 * Stateless function object that turns an already inflated View into its GoldPlus finish-payment
 * fragment binding through the generated bind method.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.databinding.FragmentGoldPlusFinishPaymentBinding

public object GoldPlusFinishPaymentBinder : Function1<View, FragmentGoldPlusFinishPaymentBinding> {
    public override fun invoke(p0: View): FragmentGoldPlusFinishPaymentBinding {
        return FragmentGoldPlusFinishPaymentBinding.bind(p0)
    }
}
