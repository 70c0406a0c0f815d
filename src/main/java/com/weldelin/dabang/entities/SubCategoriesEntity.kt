/*
 * Holds a subcategory's id, name, selection state and category name, and round-trips them through
 * a Parcel. Nullable fields are prefixed by a presence flag so that null survives the trip. The
 * read constructor mirrors writeToParcel field by field.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class SubCategoriesEntity(
        var subCategoryId: Int? = null,

        var subCategoryName: String? = null,

        var isSelected: Boolean? = null,
        var categoryName: String? = null
) : Parcelable {

    constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readInt() else null,
            source.readString(),
            if (source.readInt() != 0) source.readInt() != 0 else null,
            source.readString()
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        subCategoryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        writeString(subCategoryName)
        isSelected?.let {
            parcel.writeInt(1)
            // The Boolean is written as a flag and then 1 or 0, and read back with != 0: true
            // becomes 1,1, false becomes 1,0, and null becomes a single 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        writeString(categoryName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubCategoriesEntity> {
        override fun createFromParcel(parcel: Parcel): SubCategoriesEntity {
            return SubCategoriesEntity(parcel)
        }

        override fun newArray(size: Int): Array<SubCategoriesEntity?> {
            return arrayOfNulls(size)
        }
    }
}
