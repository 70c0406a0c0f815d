/*
 * When run in a coroutine scope, the initializer sets the close button's click listener to a
 * ClickRouter with kind 3, then calls the activity's checkTutorialType.
 */
package unnamed

import com.weldelin.dabang.ui.activities.pots.POTSTutorialActivity
import kotlinx.coroutines.CoroutineScope

internal class POTSTutorialInitializer(private val activity: POTSTutorialActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.closeButton.setOnClickListener(ClickRouter(activity, 3))
        activity.checkTutorialType()
    }

}
