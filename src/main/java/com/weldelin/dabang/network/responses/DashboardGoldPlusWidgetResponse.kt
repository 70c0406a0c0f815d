/*
 * Wraps an optional list of gold plus widget entries together with the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.DashboardGoldPlusWidgetEntity
import com.weldelin.template.network.responses.StatusResponse

data class DashboardGoldPlusWidgetResponse(

	val data: List<DashboardGoldPlusWidgetEntity>? = null

): StatusResponse()
