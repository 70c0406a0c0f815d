/*
 * Fills one of three report component states from data the helper holds, picked by the index fixed
 * at construction: a percentage summary, a metrics performance card, or an empty state. Each
 * branch casts the incoming object to the state type it expects, so a mismatched object throws
 * ClassCastException. Every click listener is a StatisticReportClickListener that shares the
 * helper and differs only by its code.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.pprs.ui.components.MetricsPerformanceCV
import com.weldelin.dabang.feature.pprs.ui.components.PercentageReportCV
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class StatisticReportBinder(private val helper: StatisticReportCVHelper, private val index: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (index) {
            0 -> (obj as PercentageReportCV.State).apply {
                propertyName = helper.statisticDetailModel?.listingName
                // A model whose hasStatistic is true gets the per-period text formatted with the
                // model's date. A null model or a false flag gets the generic summary title, and a
                // null context leaves summaryText null.
                summaryText = if (helper.statisticDetailModel?.hasStatistic == true) helper.context?.getString(
                    com.weldelin.dabang.lib.core.ui.R.string.feature_pprs_perform_per, helper.statisticDetailModel?.getDate()
                ) else helper.context?.getString(com.weldelin.dabang.feature.pprs.R.string.title_summary_statistic)
                summaryData = helper.statisticDetailModel?.summary
                componentMargin = Rectangle(Spacing.x16, Spacing.x16, Spacing.x16)
                componentPadding = Rectangle(Spacing.x16)
                // Code 3 is used only here; codes 0 to 2 go to the metrics card below.
                checkDataClickListener = StatisticReportClickListener(helper, 3)
            }
            1 -> (obj as MetricsPerformanceCV.State).apply {
                componentMargin = Rectangle(Spacing.x16, Spacing.x8)
                performanceInformationClickListener = StatisticReportClickListener(helper, 0)
                actionCardViewClickListener = StatisticReportClickListener(helper, 1)
                actionButtonListener = StatisticReportClickListener(helper, 2)
                // A null response or a null period leaves the interval null; the metrics below
                // follow the same rule.
                performanceInterval = helper.ownerPerformanceResponse?.period?.interval
                metricsPerformance = helper.ownerPerformanceResponse?.metrics
            }
            else -> (obj as EmptyStateCV.State).apply {
                illustration = Illustration.KOS_NOT_FOUND
                title = helper.getEmptyStateTitleText()
                subtitle = helper.getEmptyStateSubtitleText()
                // The width is passed as -1 unchanged. The height is the dabang_216dp dimension in
                // pixels, or 0 when the context is null.
                illustrationSize = ImageSize(
                    -1,
                    helper.context?.resources?.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp).or0()
                )
            }
        }
    }
}
