/*
 * Carries a level's id, name, regular status, and a text flag with its id, and makes them
 * Parcelable so they can pass between Android components. Each nullable Int or Boolean is written
 * as a presence int, followed by its value only when present. createFromParcel reads the same five
 * fields in the same order. The flag helpers compare the text flag to the companion constants.
 */
package com.weldelin.dabang.models.koslevel

import android.os.Parcel
import android.os.Parcelable

data class LevelInfoModel(
    var id: Int? = null,
    var name: String? = null,
    var isRegular: Boolean? = null,
    var flag: String? = null,
    var flagId: Int? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LevelInfoModel> {

            override fun createFromParcel(parcel: Parcel): LevelInfoModel {
                return LevelInfoModel(
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // Booleans are written as ints: after the presence int, a second int of 1
                        // means true and 0 means false.
                        if (parcel.readInt() != 0) true else false
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<LevelInfoModel?> = arrayOfNulls(size)

        }

        /**
         * Flag values
         */
        const val KEY_UPGRADE: String = "upgrade"
        const val KEY_DOWNGRADE: String = "downgrade"
        const val KEY_DOWNGRADED: String = "downgraded"
    }

    /**
     * KOS Level Mapper - Common Functions
     */
    fun isKosLevelUpgrade(): Boolean {
        // The match is case-insensitive but covers the whole string, so "UPGRADE" counts as an
        // upgrade while "upgraded" does not.
        return flag != null && flag.equals(KEY_UPGRADE, true)
    }

    /**
     * A flag of "downgraded" matches only isKosLevelDowngraded and not this method, because equals
     * compares the whole string rather than a prefix.
     */
    fun isKosLevelDowngrade(): Boolean {
        return flag != null && flag.equals(KEY_DOWNGRADE, true)
    }

    fun isKosLevelDowngraded(): Boolean {
        return flag != null && flag.equals(KEY_DOWNGRADED, true)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(name)
        isRegular.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(flag)
        flagId.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
    }
}
