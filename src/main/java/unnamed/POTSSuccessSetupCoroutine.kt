/*
 * Sets up POTSSuccessActivity when run as a coroutine body: the toolbar first, then the close
 * button, whose clicks go to a ClickRouter with code 2.
 */
package unnamed

import com.weldelin.dabang.ui.activities.pots.POTSSuccessActivity
import kotlinx.coroutines.CoroutineScope

class POTSSuccessSetupCoroutine(
    private val activity: POTSSuccessActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setToolbar()

        activity.binding.apply {
            closeButton.setOnClickListener(
                ClickRouter(activity, 2)
            )
        }
    }
}
