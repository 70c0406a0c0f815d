/*
 * Bundles a kost listing's selected area, title texts, area choices, query and HomeKosResponse;
 * every field is nullable and defaults to null.
 */
package com.weldelin.dabang.models.home

import com.weldelin.dabang.network.responses.HomeKosResponse

data class ListKostTypeModel(
    val selectedArea: ListKostAreaModel? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val sanjuniperoUrl: String? = null,
    val childPageEnabled: Boolean? = null,
    val areas: List<ListKostAreaModel>? = null,
    val query: String? = null,
    val homeKosResponse: HomeKosResponse? = null
)
