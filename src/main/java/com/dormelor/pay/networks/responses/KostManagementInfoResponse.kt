/*
 * Status response carrying a nullable kost management info model; its StatusResponse base comes
 * from the template package.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.template.network.responses.StatusResponse
import com.dormelor.pay.models.KostManagementInfoModel

data class KostManagementInfoResponse(
    val data: KostManagementInfoModel? = null
): StatusResponse()
