/*
 * Drives one reason check box in ReportReasonModalCV, with the mode set by the chosen constructor:
 * mode 0 fills a CheckBoxCV.State with the reason's title and a mode-1 handler as its listener,
 * and mode 1 adds or removes the reason's id in reasonIds on each toggle and then rebinds the send
 * button.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.tenant.background.checker.models.ReasonModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV

internal class ReportReasonSelectionHandler private constructor(
    private val mode: Int,
    private val reason: ReasonModel,
    private val reportReasonModalCV: ReportReasonModalCV,
) : Function1<Any?, Unit> {

    // Builds the check box for a reason
    constructor(reason: ReasonModel, reportReasonModalCV: ReportReasonModalCV) : this(0, reason, reportReasonModalCV)

    // Reacts to the check box being toggled
    constructor(reportReasonModalCV: ReportReasonModalCV, reason: ReasonModel) : this(1, reason, reportReasonModalCV)

    override operator fun invoke(`object`: Any?) {
        when (mode) {
            0 -> {
                `object` as CheckBoxCV.State
                `object`.checkBoxDescription = reason.title
                `object`.onCheckChangedListener = ReportReasonSelectionHandler(reportReasonModalCV, reason)
            }
            else -> {
                val reasonIds = reportReasonModalCV.reasonIds
                // The cast throws if the toggle value is null or not a Boolean.
                val booleanValue = `object` as Boolean
                if (booleanValue) {
                    reasonIds.add(reason.id.or0())
                } else {
                    // Removal happens only when the id is present, so unchecking a reason that is
                    // not selected changes nothing.
                    val selectedId = reasonIds.firstOrNull { it == reason.id.or0() }
                    if (selectedId != null) {
                        reasonIds.remove(reason.id.or0())
                    }
                }
                // The send button is bound again after every toggle, once the selection has
                // changed.
                reportReasonModalCV.binding.sendButtonCV.bind(ReportReasonModalLambda(reportReasonModalCV, 2))
            }
        }
    }
}
