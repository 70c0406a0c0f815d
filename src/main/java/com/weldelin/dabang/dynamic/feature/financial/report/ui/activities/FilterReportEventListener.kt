/*
 * Handles the result of the period filter sheet on the kos financial report screen. On cancel it
 * only saves the sheet's picker positions into DormeLorSession. On confirm it sends a tracking
 * event, rewrites the period title on the activity, saves the same positions and asks the
 * activity's view model to reload the income summary. It writes straight into the activity's
 * binding and viewModel, so both must be ready before either callback runs.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class FilterReportEventListener(private val activity: FinancialReportKosActivity) :
    FilterFinancialReportListener {
    /**
     * Cancelling still stores the positions, because the activity seeds the next sheet from these
     * session fields; the title and the loaded data stay as they were.
     */
    override fun onCancel(filterModel: FinancialReportFilterModel) {
        DormeLorSession.positionIntervalFilterKos = filterModel.intervalPosition
        DormeLorSession.positionYearFilterKos = filterModel.yearPosition
        DormeLorSession.positionMonthFilterKos = filterModel.monthPosition
        DormeLorSession.positionSemesterFilterKos = filterModel.semesterPosition
    }

    override fun onConfirm(filterModel: FinancialReportFilterModel) {
        // A semester wins over the month only when it is non-empty and not "0". For example,
        // semester "2" with month "Mei" gives "2", while semester "0" gives the month text.
        val semesterOrMonth =
            if (filterModel.semester.isNotEmpty() && filterModel.semester != "0") filterModel.semester else filterModel.month
        val trackingFilter = HashMap<String, Any>()
        trackingFilter["filter_period"] = filterModel.interval
        // The key is added when either field is non-empty. So semester "0" with an empty month
        // still sends filter_specific_period, and its value is the empty month text.
        if (filterModel.semester.isNotEmpty() || filterModel.month.isNotEmpty()) {
            trackingFilter["filter_specific_period"] = semesterOrMonth
        }
        trackingFilter["filter_year"] = filterModel.year
        trackingFilter["redirection_source"] =
            FinancialReportKosActivity.VALUE_REDIRECTION_SOURCE
        trackingFilter["interface"] = "mobile-android"
        CoreTracking.trackEvent(
            activity,
            "[Owner] Ringkasan Keuangan Filter Clicked",
            trackingFilter
        )
        when {
            // Any non-empty semester other than "0" counts as chosen: "1" gives the odd-semester
            // title, every other value the even one.
            filterModel.semester.isNotEmpty() && filterModel.semester != "0" -> {
                if (filterModel.semester == "1") {
                    val textOddSemester = String.format(
                        activity.getString(R.string.feature_financial_report_text_title_semester),
                        activity.getString(R.string.feature_financial_report_text_odd_semester),
                        filterModel.year
                    )
                    activity.binding.textMonthReport.text = textOddSemester
                } else {
                    val textEvenSemester = String.format(
                        activity.getString(R.string.feature_financial_report_text_title_semester),
                        activity.getString(R.string.feature_financial_report_text_even_semester),
                        filterModel.year
                    )
                    activity.binding.textMonthReport.text = textEvenSemester
                }
            }
            // With no chosen semester, a non-empty month gives the month text, a space and the
            // year; with neither, the else branch shows the year alone.
            filterModel.month.isNotEmpty() -> {
                val currentDate = String.format("%s %s", filterModel.month, filterModel.year)
                activity.binding.textMonthReport.text = currentDate
            }
            else ->
                activity.binding.textMonthReport.text = filterModel.year
        }
        // These are the same four writes as in onCancel, so the next sheet reopens at this
        // confirmed choice.
        DormeLorSession.positionIntervalFilterKos = filterModel.intervalPosition
        DormeLorSession.positionYearFilterKos = filterModel.yearPosition
        DormeLorSession.positionMonthFilterKos = filterModel.monthPosition
        DormeLorSession.positionSemesterFilterKos = filterModel.semesterPosition
        // This uses the 0-based month picker position, not the month text. Position -1, the "none"
        // value that onDestroy stores, sends "" so no month is requested; position 0 sends "1".
        val dateMonth = if (filterModel.monthPosition + 1 == 0) {
            ""
        } else (filterModel.monthPosition + 1).toString()
        // With no kos id in the view model, nothing is reloaded, even though the title and session
        // positions have already changed.
        activity.viewModel.kosId.value?.let {
            activity.viewModel.loadOwnerKosIncome(
                it,
                filterModel.year,
                dateMonth,
                filterModel.semester
            )
        }
    }
}
