/*
 * Parcelable photo record: click id, URL, description, index and id, all nullable and defaulting
 * to null. It can also hold an adapter reference through its setter and getter.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.weldelin.dabang.adapters.formkos.TypeFacilityPhotoAdapter
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TypeFacilityPhotoEntities(

	var clickId: Int? = null,

	var photoUrl: String? = null,

	var description: String? = null,

	var photoIndex: Int? = null,

	var photoId: Int? = null

) : Parcelable {

	/**
	 * Excluded from the parcel, so after unparceling this is null until the setter runs again.
	 * Because it is declared outside the constructor, equals, hashCode and copy ignore it.
	 */
	@IgnoredOnParcel
	private var typeFacilityPhotoAdapter: TypeFacilityPhotoAdapter? = null

	fun setTypeFacilityPhotoAdapter(typeFacilityPhotoAdapter: TypeFacilityPhotoAdapter) {
		this.typeFacilityPhotoAdapter = typeFacilityPhotoAdapter
	}

	fun getTypeFacilityPhotoAdapter(): TypeFacilityPhotoAdapter? = typeFacilityPhotoAdapter

}
