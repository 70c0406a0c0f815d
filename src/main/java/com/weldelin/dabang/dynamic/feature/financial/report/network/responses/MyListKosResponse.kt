/*
 * Holds the owner's kos list reply with StatusResponse fields; data defaults to an empty room
 * list.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.responses

import com.weldelin.dabang.dynamic.feature.financial.report.network.models.MyRoomModel
import com.weldelin.template.network.responses.StatusResponse

class MyListKosResponse(var data: ArrayList<MyRoomModel> = arrayListOf()): StatusResponse()
