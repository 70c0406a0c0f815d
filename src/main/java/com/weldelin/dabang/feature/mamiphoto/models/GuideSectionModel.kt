/*
 * Parcelable guide section grouping ContentGuideModel entries under a title; Parcelize needs those
 * entries Parcelable too.
 */
package com.weldelin.dabang.feature.mamiphoto.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideSectionModel(
  val title: String? = null,
  val contents: ArrayList<ContentGuideModel>? = null
) : Parcelable
