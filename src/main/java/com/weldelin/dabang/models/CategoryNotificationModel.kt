/*
 * Holds a notification category. Gson maps the JSON icon field onto iconUrl, and the selected and
 * unread flags default to false.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

data class CategoryNotificationModel(
    var id: Int? = null,
    var order: Int? = null,
    var name: String? = null,
    @SerializedName("icon")
    var iconUrl: String? = null,
    var isSelected: Boolean = false,
    var isUnread: Boolean = false,
)
