/*
 * Parcelable id and name pair, so instances can travel in Bundles or Intents.
 */
package com.weldelin.dabang.feature.pprs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubdistrictModel(
    val id: String? = null,

    val name: String? = null
) : Parcelable
