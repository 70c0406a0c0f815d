/*
 * Carries the point scheme models in a list that stays null unless set.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.MamipoinSchemeModel
import com.weldelin.template.network.responses.StatusResponse

data class MamipointSchemeResponse(
    var data: ArrayList<MamipoinSchemeModel>? = null
) : StatusResponse()
