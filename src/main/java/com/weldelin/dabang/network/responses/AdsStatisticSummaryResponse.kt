/*
 * Models an ads statistic summary response that is Parcelable, so it can travel in Android bundles
 * and intents.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.entities.AdsStatisticResultDataEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property result, so fields inherited from StatusResponse
 * are not carried through a parcel.
 */
@Parcelize
data class AdsStatisticSummaryResponse(
    val result: AdsStatisticResultDataEntity
) : StatusResponse(), Parcelable
