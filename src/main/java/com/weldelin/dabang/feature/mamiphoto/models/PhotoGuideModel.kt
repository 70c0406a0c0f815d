/*
 * Wraps an optional list of guide sections so it can be passed as a Parcelable.
 */
package com.weldelin.dabang.feature.mamiphoto.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoGuideModel(
    val sections: ArrayList<GuideSectionModel>? = null
) : Parcelable
