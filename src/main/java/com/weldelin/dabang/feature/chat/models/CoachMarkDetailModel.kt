/*
 * Parcelable holder for one coach-mark entry's title, subtitle and main-button text, all nullable
 * and defaulting to null.
 */
package com.weldelin.dabang.feature.chat.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachMarkDetailModel(
    val title: String? = null,
    val subtitle: String? = null,
    val mainButton: String? = null,
) : Parcelable
