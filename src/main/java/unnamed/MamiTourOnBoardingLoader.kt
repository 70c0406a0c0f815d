/*
 * Runs the landing page tour loader for the view model on the main dispatcher and suspends until
 * it finishes.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourOnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MamiTourOnBoardingLoader(
    private val viewModel: MamiTourOnBoardingViewModel
) {

    suspend fun CoroutineScope.load() {
        async(Dispatchers.Main) {
            LandingPageTourLoader(viewModel)()
        }.await()
    }
}
