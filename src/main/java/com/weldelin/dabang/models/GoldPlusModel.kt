/*
 * Parcelable pair where only label is required; show defaults to false.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldPlusModel(
    val show: Boolean = false,
    val label: String
) : Parcelable
