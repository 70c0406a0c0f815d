/*
 * Runs the photo transaction screen's setup as a suspend block. Observers are registered before
 * the view model processes the launching intent. Then the toolbar, underscored text and click
 * listeners are set up. The scope argument is unused.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import kotlinx.coroutines.CoroutineScope

class PhotoTransactionInitializer(
    private val activity: PhotoTransactionActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
        activity.setupToolbar()
        activity.setupUnderScoreText()
        activity.setupOnClickListener()
    }
}
