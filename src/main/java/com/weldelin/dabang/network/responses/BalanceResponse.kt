/*
 * Models a response carrying a list of balance entities; balances defaults to null, so callers
 * must handle null as well as empty.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.template.network.responses.StatusResponse
import java.util.ArrayList

data class BalanceResponse(
    var balances: ArrayList<BalanceEntity>? = null
) : StatusResponse()
