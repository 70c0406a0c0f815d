/*
 * Runs in a coroutine to start observing the fragment's terms-and-conditions data, then asks its
 * view model to load that data.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointTenantFragment
import kotlinx.coroutines.CoroutineScope

class TnCMamipointLoader(
    private val fragment: TnCMamipointTenantFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.observeMamipointTNC()
        fragment.viewModel.loadMamipointTNC()
    }
}
