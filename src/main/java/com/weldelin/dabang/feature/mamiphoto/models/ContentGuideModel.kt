/*
 * Parcelable guide entry holding an optional title and its guide lines.
 */
package com.weldelin.dabang.feature.mamiphoto.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentGuideModel(
  val title: String? = null,
  val guides: ArrayList<String>? = null
) : Parcelable
