/*
 * Wraps a nullable list of kos-level room models under the shared status response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.koslevel.ListKosModel
import com.weldelin.template.network.responses.StatusResponse

class ListKosLevelResponse(
    var rooms : ArrayList<ListKosModel>? = null
): StatusResponse()
