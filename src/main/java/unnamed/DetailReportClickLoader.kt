/*
 * Reveals the info, input selector and click overview views of the given activity, then writes the
 * click total and a formatted detail line into them.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.lib.core.ui.extension.visible

class DetailReportClickLoader(
    val self: DetailReportClickActivity,
    val totalClick: String,
    val clickDetails: String
) {

    // Shows the report views and fills in the click totals
    suspend fun load() {
        (self).binding.infoView.visible()
        self.binding.inputSelectCV.visible()
        (self).binding.clickOverviewLayout.visible()
        (self).binding.totalClickTextView.text = totalClick
        (self).binding.totalClickDetailTextView.text = self.getString(R.string.feature_mamiads_desc_detail_report_total_click, "\n" + clickDetails)
    }
}
