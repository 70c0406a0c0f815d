/*
 * Describes one refund policy entry, which Gson fills from the snake_case keys icon_url, title,
 * subtitle and link_text.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

data class KosRefundPolicyModel(
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("link_text")
    val linkText: String? = null
)
