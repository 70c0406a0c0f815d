/*
 * Sets up the photo move screen in a coroutine: the toolbar, an intent check by the view model,
 * the photo list, then the next button.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity
import kotlinx.coroutines.CoroutineScope

internal class MovePhotoListSetupLambda(private val activity: MovePhotoListActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.setupToolbarView()
        activity.viewModel.checkIntent(activity.intent)
        activity.renderPhotoList()
        activity.setupNextButtonView()
    }
}
