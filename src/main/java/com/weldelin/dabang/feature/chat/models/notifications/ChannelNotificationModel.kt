/*
 * Parcelable holder of a channel's required URL and optional name.
 */
package com.weldelin.dabang.feature.chat.models.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelNotificationModel(
    val name: String? = null,
    val channelUrl: String
) : Parcelable
