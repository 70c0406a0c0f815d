/*
 * Maps an inflated view to its billing-unpaid view binding by delegating to the binding's static
 * bind method.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.databinding.FragmentBillingUnpaidBinding

object FragmentBillingUnpaidBindingFunction : Function1<View, FragmentBillingUnpaidBinding> {
    override fun invoke(view: View): FragmentBillingUnpaidBinding {
        return FragmentBillingUnpaidBinding.bind(view)
    }
}
