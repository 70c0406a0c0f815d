/*
 * Holds the listing details of a rental room (contacts, prices by period, facilities, coordinates
 * and a photo card) for Gson to read from or write to JSON and for Android to pass between
 * components as a Parcelable. Text and list fields default to null and numeric fields to zero, and
 * only the two multi-month prices use JSON keys that differ from their property names.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.weldelin.dabang.entities.createkos.PhotoRoomEntity

/**
 * Because every constructor parameter has a default, Kotlin adds a no-argument constructor, so
 * Gson leaves missing keys at null or zero. Parcelize writes each constructor property to the
 * parcel, so any added property must be of a type it supports.
 */
@Parcelize
data class RoomsOwnerEntity(
    var name: String? = null,
    var address: String? = null,
    var size: String? = null,
    var ownerName: String? = null,
    var managerName: String? = null,
    var managerPhone: String? = null,
    var ownerPhone: String? = null,
    var priceRemark: String? = null,
    var remarks: String? = null,
    var description: String? = null,
    var agentName: String? = null,
    var agentEmail: String? = null,
    var agentPhone: String? = null,
    var youtubeLink: String? = null,
    var direction: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var concernIds: MutableList<Int>? = null,
    var facBath: MutableList<String>? = null,
    var facRoom: MutableList<String>? = null,
    var facParking: MutableList<String>? = null,
    var facShare: MutableList<String>? = null,
    var facNear: MutableList<String>? = null,
    var gender: Int = 0,
    var priceDaily: Long = 0,
    var priceWeekly: Long = 0,
    var priceMonthly: Long = 0,
    var roomCount: Int = 0,
    var roomAvailable: Int = 0,
    var buildingYear: Int = 0,
    @SerializedName("price_3_month")
    var price3Month: Long = 0,
    @SerializedName("price_6_month")
    var price6Month: Long = 0,
    var priceYearly: Long = 0,
    var card: PhotoRoomEntity? = null
): Parcelable
