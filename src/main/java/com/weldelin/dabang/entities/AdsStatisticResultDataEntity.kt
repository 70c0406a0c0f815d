/*
 * Parcelable bundle of an optional cpcRange string with non-null lists of StatisticAdsModel data
 * and RangeFilterModel filters.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import com.weldelin.dabang.models.RangeFilterModel
import com.weldelin.dabang.models.StatisticAdsModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsStatisticResultDataEntity (
    val cpcRange: String?,
    val data: List<StatisticAdsModel>,
    val rangeFilter: List<RangeFilterModel>
) : Parcelable
