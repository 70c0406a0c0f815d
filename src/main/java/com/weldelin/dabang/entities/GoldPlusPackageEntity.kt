/*
 * Describes a purchasable package with a code, a price and several text fields, and writes it to a
 * Parcel in the same order that CREATOR reads it back. id and price each get a 1/0 presence flag
 * before the value, with price written as a Long, while strings go straight through writeString.
 * getRupiahPriceText formats the price with toStringWithPoint, and the isGoldPlus checks match
 * code against the GoldPlusTypeEnum codes.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.enums.GoldPlusTypeEnum
import com.dormelor.pay.helpers.toStringWithPoint

data class GoldPlusPackageEntity(
        val id : Int? = null,
        var code: String? = null,
        val name : String? = null,
        val description : String? = null,
        var price: Long? = null,
        val periodicity:String? = null,
        val priceDescription:String? = null,
        val unitType: String? = null,
        val detailPackageHtml: String? = null,
        val charging: String? = null

) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                id?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                } ?: parcel.writeInt(0)

                parcel.writeString(code)
                parcel.writeString(name)
                parcel.writeString(description)

                // A flag of 1 is followed by the Long, and a flag of 0 stands alone, so
                // createFromParcel calls readLong only after it sees 1.
                price?.let {
                        parcel.writeInt(1)
                        parcel.writeLong(it)
                } ?: parcel.writeInt(0)

                parcel.writeString(periodicity)
                parcel.writeString(priceDescription)
                parcel.writeString(unitType)
                parcel.writeString(detailPackageHtml)
                parcel.writeString(charging)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Because the companion is named CREATOR, Kotlin exposes it as a static CREATOR field on
         * the class, which is where Android looks for a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<GoldPlusPackageEntity> {
                override fun createFromParcel(parcel: Parcel): GoldPlusPackageEntity {
                        return GoldPlusPackageEntity(
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                override fun newArray(size: Int): Array<GoldPlusPackageEntity?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * When price is null, the interpolation produces the text "Rp null".
         */
        fun getRupiahPriceText() = "Rp ${price?.toStringWithPoint()}"

        /**
         * True only when code equals the GOLD_PLUS_1 code, so a null code gives false.
         */
        fun isGoldPlus1() = code != null && code == GoldPlusTypeEnum.GOLD_PLUS_1.code

        fun isGoldPlus2() = code != null && code == GoldPlusTypeEnum.GOLD_PLUS_2.code

        fun isGoldPlus3() = code != null && code == GoldPlusTypeEnum.GOLD_PLUS_3.code
}
