/*
 * Parcelable tooltip body: a nullable list of content entries plus an optional footnote, both
 * defaulting to null.
 */
package com.weldelin.dabang.feature.pprs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PerformanceTooltipModel(
    val content: ArrayList<ContentModel>? = null,
    val footnote: ContentModel? = null
) : Parcelable
