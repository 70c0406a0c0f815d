/*
 * Gson-mapped notification whose JSON keys icon and datetime fill iconUrl and dateTime;
 * getTargetPage picks the destination from scheme, falling back to url.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

data class TenantNotificationModel(
    var title: String? = null,
    var message: String? = null,
    var url: String? = null,
    var scheme: String? = null,
    val type: String? = null,
    @SerializedName("icon")
    var iconUrl: String? = null,
    var category: String? = null,
    @SerializedName("datetime")
    var dateTime: String? = null,
    var isRead: Boolean = false,
    var buttons: ArrayList<NotificationButtonModel>? = null
) {
    fun getTargetPage(): String? {
        // A null or blank scheme falls back to url, so a scheme of "  " returns url, even when url
        // is null.
        val normalizedScheme = scheme?.takeIf { it.isNotBlank() }
        return normalizedScheme ?: url
    }
}
