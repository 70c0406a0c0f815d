/*
 * Holds a category's id, name and list of subcategories. It writes them to a Parcel and reads them
 * back in the same order: id, then name, then the list.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class CategoriesEntity(
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var subCategories: ArrayList<SubCategoriesEntity> = arrayListOf()
): Parcelable {
    /**
     * readArrayList rebuilds the entries with the SubCategoriesEntity class loader. The cast
     * treats every entry as a SubCategoriesEntity.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(String::class.java.classLoader) as? String,
        parcel.readArrayList(SubCategoriesEntity::class.java.classLoader)!! as ArrayList<SubCategoriesEntity>
    ) {
    }

    /**
     * writeValue keeps a null id or name as null, so the constructor's readValue calls can return
     * it unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(categoryId)
        parcel.writeValue(categoryName)
        // Written with writeList so that readArrayList can read it back
        parcel.writeList(subCategories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriesEntity> {
        override fun createFromParcel(parcel: Parcel): CategoriesEntity {
            return CategoriesEntity(parcel)
        }

        override fun newArray(size: Int): Array<CategoriesEntity?> {
            return arrayOfNulls(size)
        }
    }
}
