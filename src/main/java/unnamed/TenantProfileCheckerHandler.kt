/*
 * Handles two callbacks of TenantProfileCheckerActivity, chosen by classId: 0 sends a report and
 * any other id shows a question-mark tooltip. The report path turns the selected reason ids into a
 * bracketed list of titles, tracks the click, then posts the ids and detail. The tooltip path
 * anchors a tooltip to the view that QuestionMarkIconHelper finds.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.tenant.background.checker.helpers.QuestionMarkIconHelper
import com.weldelin.dabang.feature.tenant.background.checker.trackers.TenantCheckerTracker
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

class TenantProfileCheckerHandler(
    @JvmField val activity: TenantProfileCheckerActivity,
    // Picks which of the merged callbacks this instance runs.
    @JvmField val classId: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val reasonIds = p1 as ArrayList<Int>
                // Path 0 expects p1 to be the selected reason ids and p2 the free-text detail;
                // arguments of other types fail these casts.
                val reasonDetail = p2 as String
                val sb = StringBuilder()
                val size = reasonIds.size
                val reasonResponse = activity.viewModel.reportReasonResponse.value
                if (reasonResponse != null) {
                    // Reasons are visited in response order, so titles come out in that order
                    // rather than in selection order; a separator is added only once the builder
                    // already holds a title.
                    reasonResponse.reasons?.forEachIndexed { i, reasonModel ->
                        val str = if (sb.isNotEmpty()) ", " else ""
                        // Only titles of reasons whose id was selected are appended.
                        val matchedId = reasonIds.firstOrNull {
                            val id = reasonModel.id
                            id != null && it == id
                        }
                        if (matchedId != null) {
                            sb.append(str + reasonModel.title)
                        }
                    }
                }
                // Example: selected [2, 5] against reasons with ids 1, 2, 5 and titles A, B, C
                // gives "[B, C]"; no matches or a null response gives "[]".
                val reasonTitles = "[$sb]"
                TenantCheckerTracker.trackSendReportClicked(
                    activity,
                    activity.createTrackerModel(),
                    activity.viewModel.tenantId,
                    reasonDetail,
                    reasonTitles
                )
                activity.viewModel.postReportReason(reasonIds, reasonDetail)
            }
            else -> {
                val questionMarkId = p1 as Int
                val tooltipArgument = p2 as Int
                val position = QuestionMarkIconHelper.getPosition(
                    questionMarkId,
                    activity.linearLayoutManager,
                    activity.viewModel.tenantBackgroundResponse.value
                )
                // No tooltip is shown when the helper finds no position or when the message is
                // null or blank.
                if (position != null) {
                    val anchorView: View = position.first!!
                    val anchorPosition = position.second
                    val tooltipMessage = activity.viewModel.getTooltipMessage(questionMarkId)
                    if (tooltipMessage != null && !tooltipMessage.isBlank()) {
                        // The tooltip view is created once and kept on the activity, so later
                        // question-mark taps reuse it.
                        if (activity.questionMarkTooltipCV == null) {
                            activity.questionMarkTooltipCV = TooltipCV(activity)
                        }
                        val tooltipCV = activity.questionMarkTooltipCV
                        if (tooltipCV != null) {
                            val initView = tooltipCV.initView(
                                TenantProfileTooltipInitializer(anchorView, anchorPosition, tooltipMessage, tooltipArgument)
                            )
                            if (initView != null) {
                                initView.showTooltip()
                            }
                        }
                    }
                }
            }
        }
    }
}
