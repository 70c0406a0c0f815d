/*
 * Holds refund information that Gson reads from snake_case JSON keys, including a list of refund
 * policy entries and a button's text and URL.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so readers must handle missing values.
 */
data class KosRefundInfoModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("policies")
    val policies: List<KosRefundPolicyModel>? = null,
    @SerializedName("footer")
    val footer: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("button_url")
    val buttonUrl: String? = null
)
