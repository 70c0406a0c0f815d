/*
 * Guide response made Parcelable through @Parcelize, so it can travel in a Bundle or Intent.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.responses

import android.os.Parcelable
import com.weldelin.dabang.feature.mamiphoto.models.PhotoGuideModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoGuideResponse(
    val guide: PhotoGuideModel? = null
) : Parcelable
