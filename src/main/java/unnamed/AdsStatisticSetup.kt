/*
 * Runs the ads statistic fragment's view setup as a suspend callback, hiding the statistic view
 * behind an empty state before wiring the chart, page link, scroll and button handlers.
 */
package unnamed

import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import kotlinx.coroutines.CoroutineScope

class AdsStatisticSetup(private val fragment: AdsStatisticFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.renderEmptyStateComponent()
    fragment.showStatisticView(false)
    fragment.setupChartLineView()
    fragment.setupViewPageLinkCV()
    fragment.binding.statisticAdsHorizontalScrollView.viewTreeObserver?.addOnScrollChangedListener(
      AdsStatisticScrollListener(fragment, 0)
    )
    fragment.binding.changePropertyButton.setOnClickListener(
      ViewClickDispatcher(fragment, 4)
    )
    // Observers are registered last, after every view and listener is set up.
    fragment.registerObserver()
  }
}
