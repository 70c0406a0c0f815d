/*
 * Scrolls the property peek screen to a target view, sets the showcase's top margin from that
 * view's height, then builds a showcase anchored to the view, shows it and stores it on the
 * activity. Both branches set the margin on activity.locationShowCase.value and pass that same
 * value to buildShowCase. Only the chart branch also turns off the session flag that asks for the
 * chart FTUE.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.getScreenInches
import com.weldelin.dabang.databinding.ActivityPropertyPeekBinding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.ui.activities.PropertyPeekActivity

// mode 0 shows the rent price filter FTUE, any other mode shows the chart FTUE
class PropertyPeekFtueRunnable(
    @JvmField val binding: ActivityPropertyPeekBinding,
    @JvmField val activity: PropertyPeekActivity,
    @JvmField val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // The view offsets and heights read here come from layout, so they are 0 if the
                // views have not been measured yet.
                binding.scrollView.scrollTo(0, binding.locationView.top)
                // Example: a filter 120px high adds 60 to Spacing.x16.value for the top margin.
                val halfFilterHeight = binding.rentPriceFilterView.height / 2
                activity.locationShowCase.value.setMargin(topMargin = Spacing.x16.value + halfFilterHeight)
                val view = PropertyPeekActivity.buildShowCase(
                    activity.locationShowCase.value,
                    binding.rentPriceFilterView,
                    ShowCasePositionEnum.TOP_TO_BOTTOM,
                )
                activity.rentPriceShowCase = view
                // buildShowCase may return null; the null is still stored on the activity, and
                // nothing is shown.
                view?.show()
            }
            else -> {
                val quarterChartTop = binding.chartView.top / 4
                val scrollY: Int
                val chartAnchor: View
                // small screens scroll further down and use a different anchor view
                if (activity.getScreenInches() < 4.9) {
                    // Example: with the chart top at 800, quarterChartTop is 200, so a small
                    // screen scrolls to 1000 and a larger one to 800.
                    scrollY = binding.chartView.top + quarterChartTop
                    chartAnchor = binding.ftueSmallDeviceChartView
                } else {
                    scrollY = binding.chartView.top
                    chartAnchor = binding.ftueLargeDeviceChartView
                }
                binding.scrollView.scrollTo(0, scrollY)
                val halfAnchorHeight = chartAnchor.height / 2
                activity.locationShowCase.value.setMargin(topMargin = Spacing.x16.value + halfAnchorHeight)
                val view = PropertyPeekActivity.buildShowCase(
                    activity.locationShowCase.value,
                    chartAnchor,
                    ShowCasePositionEnum.TOP_TO_BOTTOM,
                )
                activity.chartShowCase = view
                view?.show()
                // The flag is cleared after show is attempted, even when the built showcase was
                // null.
                activity.dabangApp.sessionManager?.setIsNeedShowFtueChartPropertyPeekActivity(false)
            }
        }
    }
}
