/*
 * Function object that maps an inflated View to its FragmentTabTenantDraftBinding through the
 * generated static bind method.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.databinding.FragmentTabTenantDraftBinding

object TabTenantDraftBindFunction : (View) -> FragmentTabTenantDraftBinding {
    override fun invoke(p0: View): FragmentTabTenantDraftBinding = FragmentTabTenantDraftBinding.bind(p0)
}
