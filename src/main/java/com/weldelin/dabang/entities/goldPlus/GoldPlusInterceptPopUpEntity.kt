/*
 * Gson model of one Gold Plus pop-up: the JSON key is_shown fills isShown, and content is matched
 * by its field name.
 */
package com.weldelin.dabang.entities.goldPlus

import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusInterceptPopUpContentEntity
import com.google.gson.annotations.SerializedName

data class GoldPlusInterceptPopUpEntity(
    @SerializedName("is_shown")
    val isShown: Boolean? = false,
    val content: GoldPlusInterceptPopUpContentEntity? = null
)
