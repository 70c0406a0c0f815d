/*
 * Point balance plus near-expiry amount and date; the defaults are zero or empty, yet each field
 * is nullable.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.template.network.responses.StatusResponse

data class GetMamipointResponse(
    var point: Long? = 0,
    var nearExpiredPoint: Long? = 0,
    var nearExpiredDate: String? = ""
) : StatusResponse()
