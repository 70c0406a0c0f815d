/*
 * Loads the tenant's tier data for the Singgahsini tab by setting the loading flag, starting both
 * view-model calls and waiting for both. The flag is cleared whether they succeed or throw.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import kotlinx.coroutines.CoroutineScope

class LoadUserTierCoroutine(
    private val viewModel: LandingPageMamipointTenantViewModel,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.isLoadingTabSinggahsini.postValue(true)
            val job1 = viewModel.callUserTier(context)
            val job2 = viewModel.callTierLastChange()
            // Both jobs start before either join, so the two requests can run at the same time.
            job1.join()
            job2.join()
        } catch (_: Exception) {
            // Exceptions are ignored; the loading flag is reset below
        } finally {
            viewModel.isLoadingTabSinggahsini.postValue(false)
        }
    }
}
