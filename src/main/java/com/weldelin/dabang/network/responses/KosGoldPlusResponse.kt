/*
 * Wraps optional KosGoldPlusEntity items, with nullable hasMore and button flags, in a
 * StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.KosGoldPlusEntity
import com.weldelin.template.network.responses.StatusResponse

data class KosGoldPlusResponse(

    val data: MutableList<KosGoldPlusEntity>? = null,

    val hasMore: Boolean? = null,

    val button: Boolean? = null

) : StatusResponse()
