/*
 * Binds an existing view to the tenant terms fragment's generated binding, with one shared binder
 * kept in the companion.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipointTncTenantBinding

class TncTenantBinder : (View) -> FragmentMamipointTncTenantBinding  {
    override fun invoke(view: View): FragmentMamipointTncTenantBinding {
        return FragmentMamipointTncTenantBinding.bind(view)
    }

    companion object {
        val binder = TncTenantBinder()
    }

}
