/*
 * Lists custom home page sections on the v3 BaseResponse, with sections null when absent.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.CustomHomePageSectionEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

class CustomHomePageSectionResponse(
    val sections: List<CustomHomePageSectionEntity>? = null,
) : BaseResponse()
