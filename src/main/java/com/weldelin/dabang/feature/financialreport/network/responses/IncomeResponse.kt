/*
 * Adds nullable integer totalAmount and totalExpense to StatusResponse, both null by default.
 */
package com.weldelin.dabang.feature.financialreport.network.responses

import com.weldelin.template.network.responses.StatusResponse

class IncomeResponse(val totalAmount: Int? = null,val totalExpense: Int? = null) : StatusResponse()
