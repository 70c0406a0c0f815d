/*
 * Holds an optional show-label flag and label texts, read from JSON by Gson.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

/**
 * Any field absent from the JSON stays null.
 */
data class OwnerGoldPlusInterceptModel(
        @SerializedName("show_label")
        val isShowLabel: Boolean? = null,
        val labelTitle: String? = null,
        val labelDescription: String? = null
)
