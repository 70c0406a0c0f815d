/*
 * Gson-decoded guide item; the img_url and webview_url keys map to camel-case properties, and
 * every field defaults to null.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class OwnerGoldPlusGuideEntity(
        val key: String? = null,
        @SerializedName("img_url")
        val imgUrl: String? = null,
        var title: String? = null,
        val description: String? = null,
        @SerializedName("webview_url")
        val webViewUrl: String? = null,
)
