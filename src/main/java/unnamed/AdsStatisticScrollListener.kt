package unnamed

import android.view.ViewTreeObserver
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment

/**
 * Keeps the statistic strip's horizontal scroll position in statusFlag, where AdsStatisticRunnable
 * (mode 1) restores it after the strip's rows are added again.
 */
class AdsStatisticScrollListener(
    private val fragment: AdsStatisticFragment,
    private val mode: Int
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        fragment.statusFlag = fragment.binding.statisticAdsHorizontalScrollView.scrollX
    }
}
