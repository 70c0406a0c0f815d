/*
 * Collects everything the kost form submits, from name and coordinates through contacts, six price
 * tiers, room counts, facility id lists and photos. All fields are mutable with defaults, so a
 * form can fill them step by step. Prices are whole numbers and coordinates default to 0.0.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Body of the kost form: location, owner and manager, prices, facilities and photos.
 */
@Parcelize
class SaveKostEntity(
    var name: String? = null,
    var address: String? = null,
    var city: String? = null,
    var subdistrict: String? = null,
    var areaSubdistrict: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var gender: Int = 0,
    var ownerName: String? = null,
    var ownerPhone: String? = null,
    var phoneNumber: String? = null,
    var managerName: String? = null,
    var managerPhone: String? = null,
    var agentName: String? = null,
    var agentEmail: String? = null,
    var agentPhone: String? = null,
    var priceDaily: Long = 0,
    var priceWeekly: Long = 0,
    var priceMonthly: Long = 0,
    var price3Month: Long = 0,
    var price6Month: Long = 0,
    var priceYearly: Long = 0,
    var priceRemark: String? = null,
    var roomSize: String? = null,
    var roomCount: Int = 0,
    var roomAvailable: Int = 0,
    var buildingYear: Int = 0,
    var facRoom: List<Int>? = null,
    var facBath: List<Int>? = null,
    var facProperty: List<Int>? = null,
    var photos: PhotoFormEntity? = null,
    var remarks: String? = null,
    var description: String? = null,
    var agreeReview: Boolean = false,
    var autobbk: Int = 0
) : Parcelable {
    /**
     * The older form sends one bathroom type id.
     */
    fun setFacBath(bathId: Int) {
        // Replaces the whole list with a single id, so setFacBath(3) leaves facBath as [3] and
        // drops any earlier ids. It overloads the List setter of the property by parameter type.
        facBath = listOf(bathId)
    }
}
