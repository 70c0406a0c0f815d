/*
 * Callbacks that hand a financial report filter model back when it is confirmed or cancelled.
 */
package com.weldelin.dabang.feature.financialreport.ui.misc

import com.weldelin.dabang.feature.financialreport.models.FinancialReportFilterModel

interface FilterFinancialReportListener {
    fun onConfirm(filterModel: FinancialReportFilterModel)
    fun onCancel(filterModel: FinancialReportFilterModel)
}
