/*
 * A callback pair for a financial report filter, where cancel and confirm each hand back a
 * FinancialReportFilterModel.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.misc

import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel

interface FilterFinancialReportListener {
    fun onCancel(filterModel: FinancialReportFilterModel)
    fun onConfirm(filterModel: FinancialReportFilterModel)
}
