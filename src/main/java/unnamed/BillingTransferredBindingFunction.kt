/*
 * Turns an existing view into its billing-transferred fragment binding by passing the view to the
 * binding class's bind method.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentBillingTransferredBinding

object BillingTransferredBindingFunction :
    (View) -> FragmentBillingTransferredBinding {
    override fun invoke(view: View): FragmentBillingTransferredBinding =
        FragmentBillingTransferredBinding.bind(view)
}
