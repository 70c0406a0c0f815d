/*
 * Carries a mutable, nullable list of Mamipoint guideline entries plus status fields. Equality
 * compares only that list.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.GuidelineMamipointModel
import com.weldelin.template.network.responses.StatusResponse
import java.util.ArrayList

data class GuidelineMamipointResponse(
        var data: ArrayList<GuidelineMamipointModel>? = null
) : StatusResponse()
