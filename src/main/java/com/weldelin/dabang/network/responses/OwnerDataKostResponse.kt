/*
 * Carries an owner's kost data reply: room, membership, popup ads, chat and click statistics and a
 * vacancy, each nullable, next to the inherited status fields. Being Parcelable, the whole reply
 * can be put into a Bundle or Intent.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcelable
import com.weldelin.dabang.entities.AdsPayEntity
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.StatisticBidEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary constructor properties, so fields inherited from StatusResponse
 * are not kept when this object goes through a Parcel.
 */
@Parcelize
data class OwnerDataKostResponse(var room: OwnerDataKostEntity? = null,
                                 var membership: OwnerMembershipEntity? = null,
                                 val popup: List<AdsPayEntity>? = null,
                                 val chatStat: List<StatisticBidEntity>? = null,
                                 val clickStat: List<StatisticBidEntity>? = null,
                                 val vacancy: JobEntity? = null) : StatusResponse(), Parcelable
