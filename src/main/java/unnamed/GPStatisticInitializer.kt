/*
 * Sets up the statistic screen in a fixed order: it registers the activity's observers, hands the
 * launch intent to the view model, then starts loading statistic data. The same steps run whether
 * it is invoked as a suspend lambda in a coroutine scope or initialize is called directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.weldelin.dabang.ui.activities.GPStatisticActivity

class GPStatisticInitializer(private val activity: GPStatisticActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is not kept.
     */
    constructor(activity: GPStatisticActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        initialize()
    }


    fun initialize(){
        activity.registerObserver()
        activity.viewModel.processIntentStatisticPage(activity.intent)
        activity.viewModel.loadGetDataStatistic()
    }
}
