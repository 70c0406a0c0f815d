/*
 * Runs the photo-input screen's setup in a fixed order: gives the view model the app's Android id,
 * lets it read the launching intent, wires the app bar, registers observers, then requests the
 * photos. Observers are registered before getPhotoKost, so they are already attached when its
 * results come back.
 */
package unnamed

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import kotlinx.coroutines.CoroutineScope

class InputPhotoKostInitializer(private val activity: InputPhotoKostActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.setAndroidId(ApplicationProvider.androidId)
        activity.viewModel.checkIntent(activity.intent)
        activity.setupAppBarListener()
        activity.registerObserver()
        activity.viewModel.getPhotoKost()
    }
}
