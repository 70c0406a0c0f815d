/*
 * Exposes FragmentOldMamipoinTenantBinding.bind as a singleton function from an already inflated
 * View to its binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentOldMamipoinTenantBinding

internal object OldMamipoinTenantBinder :
    Function1<View, FragmentOldMamipoinTenantBinding> {
    override fun invoke(view: View): FragmentOldMamipoinTenantBinding {
        return FragmentOldMamipoinTenantBinding.bind(view)
    }
}
