/*
 * Carries one receiver group's label, count, title and description; every field is nullable and
 * defaults to null.
 */
package com.weldelin.dabang.feature.broadcastChat.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BroadcastReceiverModel(
    val label: String? = null,
    val count: Int? = null,
    val title: String? = null,
    val description: String? = null
) : Parcelable
