package unnamed

import android.content.DialogInterface
import android.view.View
import com.weldelin.dabang.dynamic.feature.financial.report.ui.views.FilterBottomFinancialReportView

// Cancel paths of the financial report filter sheet: a tap outside the sheet and a cancel of its
// dialog report the current spinner positions as a cancel, as a swipe-away does.

/**
 * Tap on the dimmed area outside the sheet (type 2): closes it and reports a cancel, unless the
 * sheet is forced to stay open.
 */
class CloseClickHandler(
    private val view: FilterBottomFinancialReportView,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (view.isForceShowDialog()) return
        view.dismiss()
        reportCancel(view)
    }
}

/** Cancel of the sheet's dialog (back press or outside tap handled by the dialog). */
class DialogCancelListener(private val view: FilterBottomFinancialReportView) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        reportCancel(view)
    }
}

private fun reportCancel(view: FilterBottomFinancialReportView) {
    val filterModel = com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel()
    filterModel.intervalPosition = view.binding.spinnerIntervalFilter.selectedItemPosition
    filterModel.yearPosition = view.binding.spinnerYearFilter.selectedItemPosition
    filterModel.monthPosition = view.binding.spinnerMonthFilter.selectedItemPosition
    filterModel.semesterPosition = view.binding.spinnerSemesterFilter.selectedItemPosition
    view.filterListener?.onCancel(filterModel)
}
