/*
 * Holds a listing's preview stages and booking flags, along with the status fields inherited from
 * StatusResponse.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.PreviewStagesModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Annotated fields read snake_case JSON keys, and stages reads its own name; every field is
 * nullable.
 */
@Parcelize
data class PreviewStageResponse(
    val stages: PreviewStagesModel? = null,
    @SerializedName("is_active_photo_booking")
    val isActivePhotoBooking:Boolean? = false,
    @SerializedName("duplicate_from")
    val duplicateFrom:Int? = null,
    @SerializedName("creation_flag")
    val creationFlag: String? = null
) : StatusResponse(), Parcelable
