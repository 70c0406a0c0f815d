/*
 * Pairs a section type with an optional kost list, and asHomePageSectionModel copies both
 * unchanged into a HomePageSectionModel.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.models.home.ListKostTypeModel

data class CustomHomePageSectionEntity(
    val type: String? = null,
    val listKost: ListKostTypeModel? = null
) {

    fun asHomePageSectionModel() = HomePageSectionModel(type = type, listKost = listKost)
}
