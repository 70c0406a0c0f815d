package unnamed

import com.weldelin.dabang.ui.activities.GPStatisticBenefitActivity

class StatisticBenefitInitializer(private val activity: GPStatisticBenefitActivity) {

    /**
     * The intent is processed first so the buttons, page data and observers set up after it see
     * the parsed state.
     */
    suspend operator fun invoke() {
        activity.viewModel.processIntentStatisticPage(activity.intent)
        activity.setNextButton()
        activity.setCancelButton()
        activity.setDataEachPage()
        activity.registerObserver()
    }
}
