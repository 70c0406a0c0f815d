/*
 * Holds six nullable prices, daily through semiannual, and makes them Parcelable. writeToParcel
 * and CREATOR must agree on field order and on the flag-then-value layout, because the Parcel
 * stores no field names, only a sequence of Ints.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

data class PriceModel(
    var priceDaily: Int?,
    var priceMonthly: Int?,
    var priceWeekly: Int?,
    var priceYearly: Int?,
    var priceQuarterly: Int?,
    var priceSemiannualy: Int?) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PriceModel> = object : Parcelable.Creator<PriceModel> {
            // Each field first reads a flag Int, and reads the next Int as the value only when the
            // flag is nonzero, so a null price takes one Int. For example, a priceDaily of 500 is
            // read back as 1 then 500, and a null one as 0.
            override fun createFromParcel(source: Parcel): PriceModel = PriceModel(
                if(source.readInt() != 0) source.readInt() else null,
                if(source.readInt() != 0) source.readInt() else null,
                if(source.readInt() != 0) source.readInt() else null,
                if(source.readInt() != 0) source.readInt() else null,
                if(source.readInt() != 0) source.readInt() else null,
                if(source.readInt() != 0) source.readInt() else null)
            override fun newArray(size: Int): Array<PriceModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    // Each nullable price is written as a presence flag followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        priceDaily?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        priceMonthly?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        priceWeekly?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        priceYearly?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        priceQuarterly?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        priceSemiannualy?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
    }
}
