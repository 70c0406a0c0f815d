/*
 * Holds an optional slider entity alongside the inherited status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.SliderEntity
import com.weldelin.template.network.responses.StatusResponse

data class SliderResponse (
        var slider: SliderEntity? = null
): StatusResponse()
