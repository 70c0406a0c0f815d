/*
 * Describes a page of nearby properties, with paging counters, the property list and status fields
 * inherited from StatusResponse; @SerializedName maps the hyphenated JSON keys, and @Parcelize
 * adds Parcelable support.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerNearbyPropertyModel(
    @SerializedName("has-more") var hasMore: Boolean? = null,
    var limit: Int? = null,
    var offset: Int? = null,
    var total: Int? = null,
    @SerializedName("next-page") var nextPage: Int? = null,
    val data: List<PropertyEntity>? = null
) : StatusResponse(), Parcelable
