/*
 * Status response for a facilitate photo upload; params is typed Any, so Gson fills it with
 * generic maps, lists or primitives.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class UploadPhotoFacilitateResponse(

    @SerializedName("media")
    var media: Media? = null,

    @SerializedName("params")
    var params: Any? = null

) : StatusResponse()
