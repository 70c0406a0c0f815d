/*
 * Wraps a nullable list of ad statistic entities in a parcelable payload.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.AdsStatisticEntity
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class AdsStatisticResponse(
    var data: ArrayList<AdsStatisticEntity>? = null
) : Parcelable
