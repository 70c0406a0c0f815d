/*
 * Carries a named price line with formatted strings and optional raw amounts. It moves the line
 * across a Parcel in one fixed field order, which the parcel constructor and writeToParcel share.
 */
package com.weldelin.dabang.entities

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
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // When dest is null, nothing at all is written.
        dest?.writeString(name)
        dest?.writeString(label)
        dest?.writeString(priceRegulerFormatted)
        dest?.writeString(salePriceFormatted)
        dest?.writeValue(priceReguler)
        dest?.writeValue(salePrice)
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
