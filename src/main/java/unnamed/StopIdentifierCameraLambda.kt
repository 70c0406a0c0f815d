/*
 * Coroutine body that stops the activity's camera controller, fetched when it runs; the scope goes
 * unused.
 */
package unnamed

import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity
import kotlinx.coroutines.CoroutineScope

class StopIdentifierCameraLambda(
    private val activity: TakeIdentifierPhotoActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.cameraController().stop()
    }
}
