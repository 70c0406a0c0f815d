/*
 * Ties a report statement to a check box in the user report screen. Binding fills the box's state
 * and installs a second handler that keeps the view model's selected statements in step with the
 * box. The two public constructors differ only in argument order, and that order picks the case.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ReportStatementModel
import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV

// Case 0 binds the check box, case 1 handles its check changes.
class ReportStatementCheckBoxHandler private constructor(
    private val caseIndex: Int,
    private val statement: ReportStatementModel,
    private val activity: ReportUserActivity
) : Function1<Any?, Unit> {

    constructor(statement: ReportStatementModel, activity: ReportUserActivity) : this(0, statement, activity)

    constructor(activity: ReportUserActivity, statement: ReportStatementModel) : this(1, statement, activity)

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as CheckBoxCV.State
                state.run {
                    // A null or blank statement leaves the box's existing description untouched.
                    if (!statement.statement.isNullOrBlank()) {
                        checkBoxDescription = statement.statement
                    }
                    onCheckChangedListener = ReportStatementCheckBoxHandler(activity, statement)
                }
            }
            else -> {
                val isChecked = value as Boolean
                // Unchecking removes this statement and checking adds it back.
                if (!isChecked) {
                    activity.viewModel.statementReports.remove(statement)
                } else {
                    activity.viewModel.statementReports.add(statement)
                }
            }
        }
    }
}
