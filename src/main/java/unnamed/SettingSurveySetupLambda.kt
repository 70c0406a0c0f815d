/*
 * Suspending setup step for SettingSurveyActivity that binds the views, sets up the list and
 * registers observers before it asks the view model for the survey.
 */
package unnamed

import kotlin.coroutines.Continuation

import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import kotlinx.coroutines.CoroutineScope

public class SettingSurveySetupLambda(private val activity: SettingSurveyActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is discarded; only the activity is kept.
     */
    constructor(activity: SettingSurveyActivity, completion: Continuation<*>?) : this(activity)

  public override suspend operator fun invoke(scope: CoroutineScope): Unit{
    activity.setupBindView()
    activity.setupRecyclerView()
    activity.registerObserver()
    activity.viewModel.getSettingSurvey()
  }
}
