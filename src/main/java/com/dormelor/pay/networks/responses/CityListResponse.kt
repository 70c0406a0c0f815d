/*
 * Adds a non-null list of city models to StatusResponse.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.CityModel

class CityListResponse(
    val data: List<CityModel>
) : StatusResponse()
