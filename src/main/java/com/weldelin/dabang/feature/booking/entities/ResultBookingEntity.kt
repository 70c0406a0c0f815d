/*
 * Holds one booking's dates, contact details, total price, status, code and linked chat as a
 * mutable, all-nullable value that Android can carry between components in a Parcel.
 */
package com.weldelin.dabang.feature.booking.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcel code from the constructor properties, so ChatEntity
 * must itself be Parcelable; every default is null, so a no-argument instance is possible.
 */
@Parcelize
data class ResultBookingEntity(

    var id: Int? = null,

    var userId: Int? = null,

    var checkinDate: String? = null,

    var checkoutDate: String? = null,

    var stayDuration: String? = null,

    var rentCountType: String? = null,

    var contactIdentity: String? = null,

    var contactame: String? = null,

    var contactPhone: String? = null,

    var contactJob: String? = null,

    var contactEmail: String? = null,

    var contactGender: String? = null,

    var contactParentName: String? = null,

    var contactParentPhone: String? = null,

    var specialRequest: String? = null,

    var designerId: Int? = null,

    var totalPrice: Long? = null,

    var bookingDesignerId: Int? = null,

    var status: String? = null,

    var bookingCode: String? = null,

    var chat: ChatEntity? = null

) : Parcelable
