/*
 * Holds one page of an owner's kost rooms from a server response, along with room data, membership
 * and popup ads, and can be passed between Android components as a Parcelable. Every field is
 * nullable with a null default, so keys missing from the JSON stay null.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.entities.AdsPayEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.RoomDataEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so fields inherited from StatusResponse
 * are not carried through a parcel.
 */
@Parcelize
data class OwnerKostResponse(@SerializedName("has-more") var isHasMore: Boolean? = null,
                             var limit: Int? = null,
                             var offset: Int? = null,
                             var total: Int? = null,
                             @SerializedName("next-page") var nextPage: Int? = null,
                             var rooms: ArrayList<OwnerDataKostEntity>? = null,
                             var data: RoomDataEntity? = null,
                             var membership: OwnerMembershipEntity? = null,
                             var popup: List<AdsPayEntity>? = null) : StatusResponse(), Parcelable
