/*
 * Status response carrying a non-null list of rent count type strings.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class RentCountTypeResponse(
    val data: ArrayList<String>
) : StatusResponse()
