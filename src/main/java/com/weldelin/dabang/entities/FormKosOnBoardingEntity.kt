/*
 * Holds the form data collected during kos onboarding and converts it to and from an Android
 * Parcel so it can be passed between components. writeToParcel and CREATOR.createFromParcel must
 * handle fields in exactly the same order. Nullable numbers are written as a 1/0 presence flag
 * followed by the value, and strings are written directly. Categories are written as a count plus
 * parcelables, and photos as a flag, a count and each photo's own layout. Any new constructor
 * field must be added to both methods at matching positions.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Ini entities untuk menyimpan hasil process caller onboarding
 **/
data class FormKosOnBoardingEntity(
    var id: Int? = null,
    var roomTypeId: Int? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var city: String? = null,
    var subdistrict: String? = null,
    var address: String? = null,
    var facNear: String? = null,
    var name: String? = null,
    var buildingYear: Int? = null,
    var gender: Int? = null,
    var description: String? = null,
    var rule: String? = null,
    var categories: ArrayList<CategoriesEntity> = arrayListOf(),
    var kosPhotos: ArrayList<SortingPhotoEntity>?,
): Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A nullable Int is written as a flag and then the value: id=5 writes 1 then 5, while
            // null writes only 0, so the reader must check the flag before reading a value.
            if (id != null) {
                writeInt(1)
                writeInt(id!!)
            } else {
                writeInt(0)
            }
            if (roomTypeId != null) {
                writeInt(1)
                writeInt(roomTypeId!!)
            } else {
                writeInt(0)
            }
            if (latitude != null) {
                writeInt(1)
                writeDouble(latitude!!)
            } else {
                writeInt(0)
            }
            if (longitude != null) {
                writeInt(1)
                writeDouble(longitude!!)
            } else {
                writeInt(0)
            }
            // writeString accepts null, so string fields need no presence flag.
            writeString(city)
            writeString(subdistrict)
            writeString(address)
            writeString(facNear)
            writeString(name)
            if (buildingYear != null) {
                writeInt(1)
                writeInt(buildingYear!!)
            } else {
                writeInt(0)
            }
            if (gender != null) {
                writeInt(1)
                writeInt(gender!!)
            } else {
                writeInt(0)
            }
            writeString(description)
            writeString(rule)
            // The count comes first so the reader knows how many parcelables follow; an empty list
            // writes only 0.
            writeInt(categories.size)
            categories.forEach {
                writeParcelable(it, flags)
            }
            // The flag separates a null list from an empty one: null writes 0, and an empty list
            // writes 1 then 0.
            if (kosPhotos != null) {
                writeInt(1)
                writeInt(kosPhotos!!.size)
                kosPhotos!!.forEach {
                    // Each photo writes its fields inline without a class name, so the reader has
                    // to rebuild it through SortingPhotoEntity.CREATOR rather than readParcelable.
                    it.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<FormKosOnBoardingEntity> {
        override fun createFromParcel(source: Parcel): FormKosOnBoardingEntity {
            with(source){
                // The flag readInt runs before the value readInt, matching the writer's
                // flag-then-value order.
                val id =  if (readInt() != 0) readInt() else null
                val roomTypeId = if (readInt() != 0) readInt() else null
                val latitude = if (readInt() != 0) readDouble() else null
                val longitude = if (readInt() != 0) readDouble() else null
                val city = readString()
                val subdistrict = readString()
                val address = readString()
                val facNear = readString()
                val name = readString()
                val buildingYear = if (readInt() != 0) readInt() else null
                val gender = if (readInt() != 0) readInt() else null
                val descrtion = readString()
                val rule = readString()
                val categoriesSize = readInt()
                // Reads exactly categoriesSize entries using this class's loader and casts each
                // one to CategoriesEntity.
                val categories = arrayListOf<CategoriesEntity>().apply {
                    (0 until categoriesSize).forEach { _ ->
                        val cat = readParcelable(FormKosOnBoardingEntity::class.java.classLoader) as CategoriesEntity
                        add(cat)
                    }
                }
                // A flag of 1 means a list was written, even an empty one; a flag of 0 restores
                // null.
                val kosPhotos = if (readInt() != 0) {
                    val listSize = readInt()
                    (0 until listSize).map { SortingPhotoEntity.CREATOR.createFromParcel(this) }
                } else {
                    null
                }
                return FormKosOnBoardingEntity(
                    id,
                    roomTypeId,
                    latitude,
                    longitude,
                    city,
                    subdistrict,
                    address,
                    facNear,
                    name,
                    buildingYear,
                    gender,
                    descrtion,
                    rule,
                    categories,
                    kosPhotos as ArrayList<SortingPhotoEntity>?
                )
            }
        }
        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<FormKosOnBoardingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
