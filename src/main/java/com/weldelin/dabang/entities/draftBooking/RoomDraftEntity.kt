/*
 * Holds one room's draft booking details as an immutable value that can travel between Android
 * components in a Parcel. checkin and price default to null when omitted.
 */
package com.weldelin.dabang.entities.draftBooking

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so each property type must
 * itself be supported.
 */
@Parcelize
data class RoomDraftEntity(
    val id: Int,
    val kostId: Int,
    val name: String,
    val slug: String,
    val city: String,
    val subdistrict: String,
    val gender: Int,
    val availableRoom: Int,
    val checkin: String? = null,
    val rentDuration: String,
    val alreadyBooked: Boolean,
    val roomActiveBooking: String?,
    val isFlashSale: Boolean,
    val roomId: Int,
    val roomSongId: Int,
    val type: String,
    val price: PriceFormatEntity? = null,
    val image: PhotoUrlEntity
) : Parcelable
