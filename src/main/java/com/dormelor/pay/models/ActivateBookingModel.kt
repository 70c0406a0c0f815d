/*
 * Carries booking-activation data between Android components as a Parcelable and flattens it into
 * key/value pairs for a request. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order. Each nullable Int or Boolean is stored as a presence flag followed by its
 * value.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable, but only requestBookingType has no default, so callers must pass it.
 * isRequestResult is the only var, so it can change after construction.
 */
data class ActivateBookingModel(
    val name: String? = null,

    val requestBookingType: String?,

    val availableRoom: Int? = null,

    val priceMonthly: Int? = null,

    val priceWeekly: Int? = null,

    val priceQuarterly: Int? = null,

    val priceSemiannually: Int? = null,

    val priceYearly: Int? = null,

    val priceDaily: Int? = null,

    val areaCity: String? = null,

    var isRequestResult: Boolean? = null,

    val areSubDistrict: String? = null
) : Parcelable {
    /**
     * Builds a new list on each call, in an order that differs from the constructor:
     * request_result comes third. Null properties stay in as pairs with a null value, so the list
     * always holds twelve entries.
     */
    fun generateParams(): ArrayList<Pair<String, Any?>> {
        val chatParams: ArrayList<Pair<String, Any?>> = ArrayList()
        chatParams.add(Pair("name", name))
        chatParams.add(Pair("request_booking_type", requestBookingType))
        chatParams.add(Pair("request_result", isRequestResult))
        chatParams.add(Pair("available_room", availableRoom))
        chatParams.add(Pair("price_monthly", priceMonthly))
        chatParams.add(Pair("price_weekly", priceWeekly))
        // priceQuarterly and priceSemiannually are sent under the three-month and six-month keys.
        chatParams.add(Pair("price_3_months", priceQuarterly))
        chatParams.add(Pair("price_6_months", priceSemiannually))
        chatParams.add(Pair("price_yearly", priceYearly))
        chatParams.add(Pair("price_daily", priceDaily))
        chatParams.add(Pair("area_city", areaCity))
        chatParams.add(Pair("area_subdistrict", areSubDistrict))
        return chatParams
    }

    companion object CREATOR : Parcelable.Creator<ActivateBookingModel> {
        override fun createFromParcel(parcel: Parcel): ActivateBookingModel {
            // The arguments are positional and must match the write order. For each nullable Int,
            // a second readInt happens only after a nonzero flag, so a null that was written as a
            // lone 0 uses up just one int. The Boolean is read as flag then value: 1,0 gives false
            // and 0 gives null.
            return ActivateBookingModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActivateBookingModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly because writeString accepts null. For example, availableRoom =
     * 3 writes 1 and then 3, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.requestBookingType)
        if (availableRoom != null) {
            parcel.writeInt(1)
            parcel.writeInt(availableRoom)
        } else {
            parcel.writeInt(0)
        }
        if (priceMonthly != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceMonthly)
        } else {
            parcel.writeInt(0)
        }
        if (priceWeekly != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceWeekly)
        } else {
            parcel.writeInt(0)
        }
        if (priceQuarterly != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceQuarterly)
        } else {
            parcel.writeInt(0)
        }
        if (priceSemiannually != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceSemiannually)
        } else {
            parcel.writeInt(0)
        }
        if (priceYearly != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceYearly)
        } else {
            parcel.writeInt(0)
        }
        if (priceDaily != null) {
            parcel.writeInt(1)
            parcel.writeInt(priceDaily)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.areaCity)
        if (isRequestResult != null) {
            parcel.writeInt(1)
            // A var cannot be smart-cast after the null check, so !! is needed here. true is
            // written as 1.
            parcel.writeInt(if (isRequestResult!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.areSubDistrict)
    }
}
