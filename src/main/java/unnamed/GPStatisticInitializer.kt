package unnamed

import com.weldelin.dabang.ui.activities.GPStatisticActivity

class GPStatisticInitializer(private val activity: GPStatisticActivity) {

    fun initialize(){
        // Observers are registered before loading starts, so the first results are not missed.
        activity.registerObserver()
        activity.viewModel.processIntentStatisticPage(activity.intent)
        activity.viewModel.loadGetDataStatistic()
    }
}
