/*
 * Runs the onboarding task for the view model on the main dispatcher in the given scope and
 * suspends until it completes; await rethrows any failure.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MamiPhotoOnBoardingLoader(private val model: MamiPhotoOnBoardingViewModel) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    scope.async(Dispatchers.Main, block = MamiPhotoOnBoardingAsyncTask(model)).await()
  }
}
