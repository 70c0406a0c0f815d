/*
 * Holds an infobar's title, content and link; Gson reads urlTitle from url_title.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

data class InfobarOwnerDashboardModel (
    val title: String?,
    val content: String?,
    @SerializedName("url_title")
    val urlTitle: String?,
    val url: String?
)
