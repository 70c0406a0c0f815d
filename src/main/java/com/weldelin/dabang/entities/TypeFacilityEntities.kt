/*
 * Parcelable record of an item name, its list of photos and an upload flag; every field may be
 * null and defaults to null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TypeFacilityEntities(

	var itemName: String? = null,

	var facilityPhoto: ArrayList<TypeFacilityPhotoEntities>? = null,

	var isUpload: Boolean? = null
): Parcelable
