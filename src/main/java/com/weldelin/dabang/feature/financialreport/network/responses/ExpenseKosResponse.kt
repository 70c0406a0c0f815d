/*
 * Adds a list of ExpenseKosEntity to the StatusResponse fields; the list starts empty rather than
 * null.
 */
package com.weldelin.dabang.feature.financialreport.network.responses

import com.weldelin.dabang.feature.financialreport.network.entities.ExpenseKosEntity
import com.weldelin.template.network.responses.StatusResponse

class ExpenseKosResponse(
    var data: ArrayList<ExpenseKosEntity> = ArrayList()
) : StatusResponse()
