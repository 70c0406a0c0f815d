/*
 * Holds one room listing's ids, name, location, type, gender code, available-room count,
 * flash-sale flag, optional price and image as an immutable value that can be passed as a
 * Parcelable.
 */
package com.weldelin.dabang.entities.draftBooking

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every field here is
 * written to the parcel; an omitted price becomes null and an omitted id becomes 0.
 */
@Parcelize
data class ItemViewedDraftEntity(
    val roomId: Int,
    val kostId: Int,
    val roomSongId: Int,
    val name: String,
    val slug: String,
    val city: String,
    val subdistrict: String,
    val type: String,
    val gender: Int,
    val availableRoom: Int,
    val isFlashSale: Boolean,
    val price: PriceFormatEntity? = null,
    val image: PhotoUrlEntity,
    val id: Int = 0
) : Parcelable
