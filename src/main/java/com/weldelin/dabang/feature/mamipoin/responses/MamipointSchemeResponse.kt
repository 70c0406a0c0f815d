/*
 * Holds MamipoinSchemeModel entries beside StatusResponse in a non-null list that starts empty.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.MamipoinSchemeModel
import com.weldelin.template.network.responses.StatusResponse

data class MamipointSchemeResponse(
        var data: ArrayList<MamipoinSchemeModel> = ArrayList()
) : StatusResponse()
