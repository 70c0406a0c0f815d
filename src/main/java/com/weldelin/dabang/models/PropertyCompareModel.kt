/*
 * Bundles a property's comparison data: price ranges per rent type, nearby properties with their
 * count, and search counts with summary statistics, all optional.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Fields absent from the JSON stay null; three take snake_case keys through SerializedName and the
 * rest use their Kotlin names.
 */
@Parcelize
data class PropertyCompareModel(
    val dataPrice: ArrayList<PropertyComparePriceModel>? = null,
    val nearbyProperty: ArrayList<PropertyEntity>? = null,
    @SerializedName("property_search")
    val searchProperty: ArrayList<PropertySearchModel>? = null,
    @SerializedName("property_search_stats")
    val propertySearchStatistic: PropertySearchStatisticModel? = null,
    @SerializedName("nearby_property_count")
    val propertyNearbyCount: Long? = null
) : Parcelable
