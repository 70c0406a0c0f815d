/*
 * Runs the one-time setup of CancelSurveyActivity inside a coroutine, in a fixed order. The view
 * model first reads the launching intent, then observers are registered, and finally the toolbar,
 * text area and button each get their own click handler.
 */
package unnamed

import com.weldelin.dabang.ui.activities.CancelSurveyActivity
import kotlinx.coroutines.CoroutineScope

class CancelSurveyActivitySetup(val activity: CancelSurveyActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.processIntent(activity.intent)
        activity.registerObserver()
        activity.binding.surveyToolbarView.bind(CancelSurveyClickHandler(activity, 3))
        activity.binding.cancelSurveyTextArea.bind(CancelSurveyClickHandler(activity, 4))
        activity.binding.cancelSurveyButton.bind(CancelSurveyClickHandler(activity, 5))
    }
}
