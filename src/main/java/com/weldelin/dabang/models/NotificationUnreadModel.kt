/*
 * Pairs a category id with its unread count; Parcelize generates the Parcelable code.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationUnreadModel(
    val categoryId: Int? = null,
    val unread: Int? = null
) : Parcelable
