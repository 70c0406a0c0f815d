/*
 * Holds a priced property's name, label, and regular and sale prices, both as preformatted text
 * and as raw numbers, and writes them to and reads them from an Android Parcel by hand.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcel
import android.os.Parcelable

data class PricePropertyComponentEntity(
    val name: String?,
    val label: String?,
    val priceRegulerFormatted: String?,
    val salePriceFormatted: String?,
    val priceReguler: Long?,
    val salePrice: Long?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(priceRegulerFormatted)
        parcel.writeString(salePriceFormatted)
        // writeValue keeps these nullable Longs boxed with a type tag, so a null price comes back
        // as null, not zero.
        parcel.writeValue(priceReguler)
        parcel.writeValue(salePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricePropertyComponentEntity> {
        override fun createFromParcel(parcel: Parcel): PricePropertyComponentEntity {
            return PricePropertyComponentEntity(parcel)
        }

        override fun newArray(size: Int): Array<PricePropertyComponentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
