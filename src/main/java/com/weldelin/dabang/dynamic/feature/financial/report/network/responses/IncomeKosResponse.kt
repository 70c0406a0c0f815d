/*
 * Holds a kos income list reply with StatusResponse fields; data starts as an empty list, not
 * null.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.responses

import com.weldelin.dabang.dynamic.feature.financial.report.network.entities.IncomeKosEntity
import com.weldelin.template.network.responses.StatusResponse

class IncomeKosResponse(var data: ArrayList<IncomeKosEntity> = arrayListOf()): StatusResponse()
