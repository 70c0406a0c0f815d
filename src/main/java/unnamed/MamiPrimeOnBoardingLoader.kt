/*
 * Marks the onboarding view model as loading, then runs the landing page load on the IO dispatcher
 * in the given scope and suspends until that load finishes.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MamiPrimeOnBoardingLoader(private val scope: CoroutineScope, private val viewModel: MamiPrimeOnBoardingViewModel) {

    suspend fun load() {
        viewModel.isLoading.value = true
        val deferred = scope.async(CoroutineHelper.ioDispatcher) { LoadLandingPageAction(viewModel)() }
        deferred.await()
    }

}
