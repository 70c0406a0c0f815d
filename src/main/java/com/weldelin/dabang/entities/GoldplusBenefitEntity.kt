/*
 * Holds one benefit entry of four nullable fields and moves it across Android Parcels;
 * writeToParcel and the Parcel constructor must keep the same field order: id, title, description,
 * iconUrl.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class GoldplusBenefitEntity(

        val id: Int?,

        val title: String? = null,

        val description: String? = null,

        val iconUrl: String? = null

):Parcelable {

    /**
     * Reads in the order writeToParcel wrote; writeValue stores a type tag with each value so
     * nulls survive, and as? turns a value of any other type into null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(String::class.java.classLoader) as? String,
            parcel.readValue(String::class.java.classLoader) as? String,
            parcel.readValue(String::class.java.classLoader) as? String) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(title)
        parcel.writeValue(description)
        parcel.writeValue(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoldplusBenefitEntity> {

        override fun createFromParcel(parcel: Parcel): GoldplusBenefitEntity
                = GoldplusBenefitEntity(parcel)

        override fun newArray(size: Int): Array<GoldplusBenefitEntity?>
                = arrayOfNulls(size)
    }
}
