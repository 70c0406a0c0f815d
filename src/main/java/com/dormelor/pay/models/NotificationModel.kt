/*
 * Holds one notification entry; only isRead can change after creation, and plainType is null when
 * omitted.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel

data class NotificationModel(
    val id: Int,
    val tenantPhoto: PhotoUrlModel?,
    val text: String?,
    val eventTime: String,
    val scheme: String,
    val url: String,
    var isRead: Boolean,
    val plainType: String? = null
)
