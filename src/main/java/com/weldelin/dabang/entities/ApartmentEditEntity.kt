/*
 * Holds the editable apartment fields (floor, size, minimum months, photos, maintenance and
 * parking prices) on top of ApartmentEntity and flattens them into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with int presence flags
 * guarding the nullable list and the photo object.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class ApartmentEditEntity (
        var floor : String? = null,
        var size : String? = null,
        var minMonth : List<Int>? = null,
        var photos : PhotoGetAptEntity? = null,
        var priceMaintenance : PricePropertyComponentEntity? = null,
        var priceParking : PricePropertyComponentEntity? = null
) : ApartmentEntity(), Parcelable {

        /**
         * priceType comes from ApartmentEntity, and the comparison is exact and case-sensitive, so
         * "IDR" matches neither helper.
         */
        fun isPriceTypeIdr(): Boolean {
                return priceType == "idr"
        }

        fun isPriceTypeUsd(): Boolean {
                return priceType == "usd"
        }


        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(floor)
                parcel.writeString(size)
                // Writes a presence flag, then the length, then each element; e.g. [1, 3] becomes
                // 1, 2, 1, 3, and null becomes a lone 0.
                if (minMonth != null) {
                        parcel.writeInt(1)
                        parcel.writeInt(minMonth!!.size)
                        for (item in minMonth!!) {
                                parcel.writeInt(item)
                        }
                } else {
                        parcel.writeInt(0)
                }
                // Photos are written inline without a class name, so the reader must call
                // PhotoGetAptEntity.CREATOR directly rather than readParcelable.
                if (photos != null) {
                        parcel.writeInt(1)
                        photos!!.writeToParcel(parcel, 0)
                } else {
                        parcel.writeInt(0)
                }
                // writeParcelable records the class and handles null itself, so no manual flag is
                // needed for these two prices.
                parcel.writeParcelable(priceMaintenance, flags)
                parcel.writeParcelable(priceParking, flags)
        }

        companion object CREATOR : Parcelable.Creator<ApartmentEditEntity> {
                override fun createFromParcel(parcel: Parcel): ApartmentEditEntity {
                        return ApartmentEditEntity(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() != 0) {
                                        // The presence flag was already consumed by the if
                                        // condition, so the next int read here is the list length,
                                        // mirroring the write side.
                                        ArrayList<Int>().apply {
                                                val size = parcel.readInt()
                                                for (i in 0 until size) {
                                                        add(parcel.readInt())
                                                }
                                        }
                                } else {
                                        null
                                },
                                if (parcel.readInt() != 0) {
                                        PhotoGetAptEntity.CREATOR.createFromParcel(parcel)
                                } else null,
                                parcel.readParcelable(ApartmentEditEntity::class.java.classLoader),
                                parcel.readParcelable(ApartmentEditEntity::class.java.classLoader)
                        )
                }

                override fun newArray(size: Int): Array<ApartmentEditEntity?> {
                        return arrayOfNulls(size)
                }
        }
}
