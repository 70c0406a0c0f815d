/*
 * Adds a list of IncomeKosEntity to the StatusResponse fields; the list starts empty instead of
 * null.
 */
package com.weldelin.dabang.feature.financialreport.network.responses

import com.weldelin.dabang.feature.financialreport.network.entities.IncomeKosEntity
import com.weldelin.template.network.responses.StatusResponse

class IncomeKosResponse(
    var data: ArrayList<IncomeKosEntity> = ArrayList()
) : StatusResponse()
