/*
 * Response holding one nullable kos owner, built on StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.KosOwnerEntity
import com.weldelin.template.network.responses.StatusResponse

data class KosOwnerResponse (
    val owner: KosOwnerEntity?
): StatusResponse()
