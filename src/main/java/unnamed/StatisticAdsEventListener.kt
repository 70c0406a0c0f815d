package unnamed

import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.StatisticAdsView

/**
 * Tap on a statistic card of AdsStatisticFragment (type 1): the card's statistic type becomes the
 * selected one, only this card is highlighted, and the chart reloads for that type over the
 * selected range and property.
 */
class StatisticAdsEventListener(
    private val fragment: AdsStatisticFragment,
    private val type: String,
    private val statisticAdsView: StatisticAdsView,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(selectedType: String) {
        val viewModel = fragment.viewModel
        viewModel.updateTypeAdsStatisticSelected(type)
        fragment.resetBackgroundStatisticAdsView()
        statisticAdsView.setBackgroundSelected()
        viewModel.adsStatistic.loadAdsStatistic(
            viewModel.rangeAdsStatisticSelected,
            type,
            viewModel.statisticPropertySelected.value?.roomId
        )
    }
}
