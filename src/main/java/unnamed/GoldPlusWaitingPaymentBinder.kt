/*
 * Binds an existing view to the Gold Plus waiting-payment fragment's view binding; used as a
 * stateless binding factory.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentGoldPlusWaitingPaymentBinding

object GoldPlusWaitingPaymentBinder : Function1<View, FragmentGoldPlusWaitingPaymentBinding> {
    override fun invoke(view: View): FragmentGoldPlusWaitingPaymentBinding {
        return FragmentGoldPlusWaitingPaymentBinding.bind(view)
    }
}
