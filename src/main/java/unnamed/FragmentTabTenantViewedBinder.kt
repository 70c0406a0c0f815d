/*
 * Binds an existing View to the tenant-viewed tab binding, with one shared stateless instance
 * serving every caller.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentTabTenantViewedBinding

class FragmentTabTenantViewedBinder(
) : Function1<View, FragmentTabTenantViewedBinding> {

    override fun invoke(p0: View): FragmentTabTenantViewedBinding {
        return FragmentTabTenantViewedBinding.bind(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = FragmentTabTenantViewedBinder()
    }
}
