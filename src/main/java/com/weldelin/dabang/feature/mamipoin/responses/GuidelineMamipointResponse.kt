/*
 * Holds GuidelineMamipointModel entries beside StatusResponse; the list is non-null and starts
 * empty, so it needs no null check.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.GuidelineMamipointModel
import com.weldelin.template.network.responses.StatusResponse

data class GuidelineMamipointResponse(
        var data: ArrayList<GuidelineMamipointModel> = ArrayList()
) : StatusResponse()
