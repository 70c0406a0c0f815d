package com.weldelin.dabang.feature.chat.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets this quota pass through a Bundle or Intent; both fields may be null.
 */
@Parcelize
data class ChatQuotaModel(
    var remaining: Int? = null,
    var lastReset: String? = null
) : Parcelable
