/*
 * Carries StatusResponse fields plus total amount and total expense, each null by default.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.responses

import com.weldelin.template.network.responses.StatusResponse

class IncomeResponse(val totalAmount: Int? = null, val totalExpense: Int? = null) : StatusResponse()
