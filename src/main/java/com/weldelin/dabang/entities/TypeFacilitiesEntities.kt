/*
 * Holds a facility group's name, its optional list of TypeFacilityEntities and a collapse flag,
 * and makes them Parcelable. The list is written inline, item by item, rather than as a typed
 * list. The constructor therefore relies on each item reading back exactly what its own
 * writeToParcel wrote.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TypeFacilitiesEntities(
    var facilityName : String? = null,
    var typeFacilities : ArrayList<TypeFacilityEntities>? = null,
    var isCollapse : Boolean = true) : Parcelable{

    /**
     * for Parcalable args
     */
    constructor(source: Parcel) : this(
            source.readString(),
            // a presence flag, then the item count, then each item
            if (source.readInt() != 0) {
                val size = source.readInt()
                ArrayList<TypeFacilityEntities>(size).apply {
                    // Each item is rebuilt by the TypeFacilityEntities creator from
                    // kotlinx.parcelize, reading straight from the same parcel, so a mismatch in
                    // any item shifts every later read.
                    repeat(size) { add(parcelableCreator<TypeFacilityEntities>().createFromParcel(source)) }
                }
            } else null,
            source.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(facilityName)
        typeFacilities?.let {
            writeInt(1)
            writeInt(it.size)
            for (entity in it) {
                // Items are written with flags 0 and no class name, which matches the
                // creator-based read.
                entity.writeToParcel(this, 0)
            }
        } ?: run {
            writeInt(0)
        }
        // Always written, so a false value survives the trip even though the constructor default
        // is true.
        writeInt(if (isCollapse) 1 else 0)
    }


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TypeFacilitiesEntities> {
        override fun createFromParcel(source: Parcel): TypeFacilitiesEntities {
            return TypeFacilitiesEntities(source)
        }

        override fun newArray(size: Int): Array<TypeFacilitiesEntities?> {
            return arrayOfNulls(size)
        }
    }
}
