/*
 * Parcelable pair of optional id and url, with the Parcel code generated by Parcelize.
 */
package com.weldelin.dabang.feature.goldplus.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldPlusSubscribeModel(
    val id: Int? = null,
    val url: String? = null
) : Parcelable
