/*
 * Holds a kos expense list reply with StatusResponse fields; data starts as an empty list, not
 * null.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.responses

import com.weldelin.dabang.dynamic.feature.financial.report.network.entities.ExpenseKosEntity
import com.weldelin.template.network.responses.StatusResponse

class ExpenseKosResponse(var data: ArrayList<ExpenseKosEntity> = arrayListOf()): StatusResponse()
