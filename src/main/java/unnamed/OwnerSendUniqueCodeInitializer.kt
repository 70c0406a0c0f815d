/*
 * Runs the activity's setup in order: the toolbar and observers come first, then the view model
 * processes the launch intent before a unique code is generated.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerSendUniqueCodeActivity
import kotlinx.coroutines.CoroutineScope

internal class OwnerSendUniqueCodeInitializer(
	private val activity: OwnerSendUniqueCodeActivity
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		activity.setToolbar()
		activity.registerObserver()
		activity.viewModel.processIntent(activity.intent)
		activity.viewModel.generateUniqueCode()
	}
}
