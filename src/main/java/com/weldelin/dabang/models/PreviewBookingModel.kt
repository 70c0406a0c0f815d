/*
 * Carries a booking preview's property and tenant details between Android components as a
 * Parcelable and turns them into request parameters. Both generator methods read the current
 * property values, so later edits to the var tenant fields appear in later calls. They emit the
 * same 24 keys with the same values, including a fixed interface entry. Null fields are still
 * emitted, with a null value.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import java.util.HashMap
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every primary-constructor property, so a field added here also
 * travels through the Parcel. isIDVerified is a nullable String while the phone and email flags
 * are Booleans, so those parameter values differ in type.
 */
@Parcelize
class PreviewBookingModel(
    val userId: Int?,
    val propertyName: String?,
    val propertyType: String?,
    val propertyId: Int?,
    val propertyAreaCity: String? = null,
    val propertyAreaSubdistrict: String? = null,
    val propertyRentType: String? = null,
    var tenantWorkPlace: String? = null,
    val tenantPhoneNumber: String?,
    var tenantJob: String?,
    var tenantName: String?,
    var tenantGender: String?,
    val bookingStartTime: String?,
    val bookingPeriode: String?,
    val userEmail: String?,
    var totalRenter: Int?,
    val tenantBirthday: String = "",
    var tenantMaritalStatus: String = "",
    var tenantCity: String = "",
    var tenantPhoneAdditional: String = "",
    val isPhoneNumberVerified: Boolean = false,
    val isIDVerified: String?,
    val isEmailVerified: Boolean = false
) : Parcelable {

    /**
     * Keeps insertion order and would keep a repeated key twice, unlike the map version.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        return ArrayList<Pair<String, Any?>>().apply {
            add(Pair("user_id", userId))
            add(Pair("interface", "mobile-android"))
            add(Pair("property_type", propertyType))
            add(Pair("booking_checkin_time", bookingStartTime))
            add(Pair("booking_periode", bookingPeriode))
            add(Pair("tenant_job", tenantJob))
            add(Pair("tenant_name", tenantName))
            add(Pair("tenant_phone_number", tenantPhoneNumber))
            add(Pair("user_email", userEmail))
            add(Pair("tenant_gender", tenantGender))
            add(Pair("property_id", propertyId))
            add(Pair("property_name", propertyName))

            // These three default to null, so unless passed in they are sent as null values.
            add(Pair("property_city", propertyAreaCity))
            add(Pair("property_area_subdistrict", propertyAreaSubdistrict))
            add(Pair("property_rent_type", propertyRentType))

            add(Pair("tenant_work_place", tenantWorkPlace))
            add(Pair("total_renter", totalRenter))
            add(Pair("tenant_birthday", tenantBirthday))
            add(Pair("tenant_marital_status", tenantMaritalStatus))
            add(Pair("tenant_city", tenantCity))
            add(Pair("tenant_phone_additional", tenantPhoneAdditional))
            add(Pair("is_verify_phone_number", isPhoneNumberVerified))
            add(Pair("is_verify_email", isEmailVerified))
            add(Pair("is_verify_identity_card", isIDVerified))
        }
    }

    /**
     * Mirrors generateParams key for key, but a HashMap keeps no order and a second put for the
     * same key replaces the first, so a key added to one method must also be added to the other to
     * keep the two outputs matching.
     */
    fun generateParamsInHashMap(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("user_id", userId)
            put("interface", "mobile-android")
            put("property_type", propertyType)
            put("booking_checkin_time", bookingStartTime)
            put("booking_periode", bookingPeriode)
            put("tenant_job", tenantJob)
            put("tenant_name", tenantName)
            put("tenant_phone_number", tenantPhoneNumber)
            put("user_email", userEmail)
            put("tenant_gender", tenantGender)
            put("property_id", propertyId)
            put("property_name", propertyName)

            put("property_city", propertyAreaCity)
            put("property_area_subdistrict", propertyAreaSubdistrict)
            put("property_rent_type", propertyRentType)

            put("tenant_work_place", tenantWorkPlace)
            put("total_renter", totalRenter)
            put("tenant_birthday", tenantBirthday)
            put("tenant_marital_status", tenantMaritalStatus)
            put("tenant_city", tenantCity)
            put("tenant_phone_additional", tenantPhoneAdditional)
            put("is_verify_phone_number", isPhoneNumberVerified)
            put("is_verify_email", isEmailVerified)
            put("is_verify_identity_card", isIDVerified)
        }
    }
}
