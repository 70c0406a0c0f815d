/*
 * Suspending callback that ignores its coroutine scope and calls the fragment's
 * observeLinkAddTenant and then setupButton, in that order.
 */
package unnamed

import com.dormelor.pay.ui.fragments.AddTenantShareLinkFragment
import kotlinx.coroutines.CoroutineScope

class AddTenantShareLinkSetup(private val fragment: AddTenantShareLinkFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeLinkAddTenant()
        fragment.setupButton()
    }
}
