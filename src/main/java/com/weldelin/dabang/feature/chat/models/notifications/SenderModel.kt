/*
 * Parcelable sender reference that holds only an optional id, null by default.
 */
package com.weldelin.dabang.feature.chat.models.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SenderModel(
    val id: String? = null
) : Parcelable
