/*
 * Carries terms-and-conditions text, two link label and URL pairs, and a show flag.
 */
package com.weldelin.dabang.models.createkos

import com.google.gson.annotations.SerializedName

/**
 * Only text lacks a SerializedName, so Gson reads it from the JSON key named exactly text.
 */
data class TnCCreateKostModel(

    val text: String,

   @SerializedName("link_1_text")
    val linkText1: String,

    @SerializedName("link_1_url")
    val linkUrl1: String,

    @SerializedName("link_2_text")
    val linkText2: String,

    @SerializedName("link_2_url")
    val linkUrl2: String,

    @SerializedName("is_show")
    val isShow: Boolean
)
