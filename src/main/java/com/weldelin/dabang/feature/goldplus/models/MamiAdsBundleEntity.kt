/*
 * Parcelable holder of left and right icon URLs plus a title, each nullable and null by default.
 */
package com.weldelin.dabang.feature.goldplus.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MamiAdsBundleEntity (
    val leftIconUrl: String? = null,
    val rightIconUrl: String? = null,
    val title: String? = null
) : Parcelable
