/*
 * Holds three non-null strings and writes them to a Parcel in a fixed order, which the Parcel
 * constructor reads back in that same order.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

class SurveyKostEntity(var type : String = "", var content : String = "",var description : String = "") : Parcelable{
    /**
     * The properties are non-null Strings, so writeToParcel never writes a null here for the !! to
     * hit.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int)  = with(parcel) {
        writeString(type)
        writeString(content)
        writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SurveyKostEntity> {
        override fun createFromParcel(source: Parcel): SurveyKostEntity {
            return SurveyKostEntity(source)
        }

        override fun newArray(size: Int): Array<SurveyKostEntity?> {
            return arrayOfNulls(size)
        }

        const val KEY_SURVEY_LIST_USER_KOST : String = "room_list"
    }
}
