/*
 * Parcelable room data: a size text plus facility entries split into lists by kind, checked by two
 * helpers.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKosStoryModel(
    val roomSize : String? = null,
    val topFacilities : ArrayList<MyKosFacilityModel> = arrayListOf(),
    val facPriceIcon : ArrayList<MyKosFacilityModel> = arrayListOf(),
    val facBathIcon : ArrayList<MyKosFacilityModel> = arrayListOf(),
    val facParkIcon : ArrayList<MyKosFacilityModel> = arrayListOf(),
    val facRoomIcon : ArrayList<MyKosFacilityModel> = arrayListOf(),
    val facShareIcon : ArrayList<MyKosFacilityModel> = arrayListOf()
): Parcelable {
    /**
     * Counts only the park, share, bath and room lists; topFacilities and facPriceIcon are
     * ignored.
     */
    fun isEmptyFacility(): Boolean{
        return facParkIcon.isEmpty() && facShareIcon.isEmpty() && facBathIcon.isEmpty() && facRoomIcon.isEmpty()
    }

    /**
     * True when any facPriceIcon entry has id 84; an empty list gives false.
     */
    fun isIncludeElectricity() = facPriceIcon.any { it.id == 84 }
}
