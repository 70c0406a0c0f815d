/*
 * Sets up OldMamiPoinTenantFragment in a coroutine, always in this order: toolbar first, then
 * observers, then click listeners.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.OldMamiPoinTenantFragment
import kotlinx.coroutines.CoroutineScope

class OldMamiPoinTenantFragmentSetup(val fragment: OldMamiPoinTenantFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setToolbar()
        fragment.registerObserver()
        fragment.setOnClick()
    }
}
