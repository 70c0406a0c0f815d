/*
 * Status response that carries a DbetLinkDataModel, which is mutable and null by default.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.DbetLinkDataModel
import com.weldelin.template.network.responses.StatusResponse

data class DbetLinkDataResponse(

        var data: DbetLinkDataModel? = null

) : StatusResponse()
