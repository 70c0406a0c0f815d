/*
 * Registers the module named dynamic_feature_financial_report, with extra keys for a report's
 * year, month, month-year filter and total amount, and an Args class for its one activity.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureFinancialReportReflection: Module("dynamic_feature_financial_report") {
    const val EXTRA_YEAR_FINANCIAL_REPORT = "extra_year_financial_report"
    const val EXTRA_MONTH_FINANCIAL_REPORT = "extra_month_financial_report"
    const val EXTRA_MONTH_YEAR_FILTER = "extra_month_year_filter"
    const val EXTRA_TOTAL_AMOUNT = "extra_total_amount"

    class FinancialReportActivityArgs: ModuleArgs<Activity>(FeatureFinancialReportReflection)
}
