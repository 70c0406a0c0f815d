/*
 * Runs the statistic benefit screen's setup as a suspend function. The intent is processed into
 * the view model first, and then the buttons, per-page data and observers are set up.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.weldelin.dabang.ui.activities.GPStatisticBenefitActivity

class StatisticBenefitInitializer(private val activity: GPStatisticBenefitActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(activity: GPStatisticBenefitActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused, so both entry points run the same setup.
        invoke()
    }


    suspend operator fun invoke() {
        activity.viewModel.processIntentStatisticPage(activity.intent)
        activity.setNextButton()
        activity.setCancelButton()
        activity.setDataEachPage()
        activity.registerObserver()
    }
}
