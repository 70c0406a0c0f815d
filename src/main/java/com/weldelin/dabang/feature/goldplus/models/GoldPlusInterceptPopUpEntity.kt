/*
 * Models a popup's nullable visibility flag and optional content, which Gson fills from JSON with
 * is_shown mapped to isShown.
 */
package com.weldelin.dabang.feature.goldplus.models

import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusInterceptPopUpContentEntity
import com.google.gson.annotations.SerializedName

data class GoldPlusInterceptPopUpEntity(

        @SerializedName("is_shown")
        val isShown: Boolean? = false,
        val content: GoldPlusInterceptPopUpContentEntity? = null
)
