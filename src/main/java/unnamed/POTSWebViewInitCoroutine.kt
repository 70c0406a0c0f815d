/*
 * Runs the web view activity's setup in a coroutine. Observers are registered and the web view and
 * dialog are built before the view model processes the launch intent.
 */
package unnamed

import com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity
import kotlinx.coroutines.CoroutineScope

class POTSWebViewInitCoroutine(
    val activity: POTSWebViewActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.initWebView()
        activity.initConfirmationDialog()
        activity.viewModel.processIntent(activity.intent)
    }
}
