package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.AdsPayEntity
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

/**
 * Owner List Ads response model
 */

data class OwnerListAdsResponse(val total: Int,
                                val offset: Int,
                                val limit: Int,
                                val page: Int,
                                val totalPage: Int,
                                val rooms: List<OwnerDataKostEntity>,
                                val membership: OwnerMembershipEntity,
                                val popup: List<AdsPayEntity>,
                                @SerializedName("next-page") val nextPage: Int,
                                @SerializedName("has-more") val hasMore: Boolean,
                                val vacancy: List<JobEntity> = emptyList()
): StatusResponse()
