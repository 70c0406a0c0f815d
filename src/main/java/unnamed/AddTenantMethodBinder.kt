/*
 * Adapts the binding's bind call into a plain function from a view to its binding, shared through
 * one stateless instance.
 */
package unnamed

import android.view.View
import com.dormelor.pay.databinding.FragmentChooseAddTenantMethodBinding

class AddTenantMethodBinder : Function1<View, FragmentChooseAddTenantMethodBinding> {
    override fun invoke(view: View) = FragmentChooseAddTenantMethodBinding.bind(view)

    companion object {
        val INSTANCE: AddTenantMethodBinder = AddTenantMethodBinder()
    }
}
