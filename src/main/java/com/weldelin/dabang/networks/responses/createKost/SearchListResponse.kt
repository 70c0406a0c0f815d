/*
 * Carries a list of SearchItemModel results alongside the status fields from StatusResponse.
 */
package com.weldelin.dabang.networks.responses.createKost

import android.os.Parcelable
import com.weldelin.dabang.models.createkos.SearchItemModel
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

/**
 * The list is read from the key data and stays null when missing.
 */
@Parcelize
data class SearchListResponse(
    val data: List<SearchItemModel>? = null
) : StatusResponse(), Parcelable
