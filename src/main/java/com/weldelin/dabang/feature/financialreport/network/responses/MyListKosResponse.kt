/*
 * Extends StatusResponse with a list of MyRoomModel that starts as an empty list.
 */
package com.weldelin.dabang.feature.financialreport.network.responses

import com.weldelin.dabang.feature.financialreport.network.models.MyRoomModel
import com.weldelin.template.network.responses.StatusResponse

class MyListKosResponse(
    var data: ArrayList<MyRoomModel> = ArrayList()
) : StatusResponse()
