/*
 * Describes a level with a nullable id, name, counts, fee, terms, and state flags, and makes it
 * Parcelable, including when it is nested inside LevelDataObjectModel's parcel. writeToParcel
 * writes ten fields in declaration order: each nullable Int or Boolean as a presence int plus a
 * value int, and strings through writeString. createFromParcel reads them back in the same order.
 * The helper methods classify the level by its name and by three of its state flags.
 */
package com.weldelin.dabang.models.koslevel

import android.os.Parcel
import android.os.Parcelable

data class LevelModel(
    var id: Int? = null,
    var name: String? = null,
    var isRegular: Boolean? = null,
    var joinCount: Int? = null,
    var chargingFee: Int? = null,
    var isCollapse: Boolean? = null,
    var termCondition: String? = null,
    var isUpgrade: Boolean? = null,
    var isActive: Boolean? = null,
    var isDowngrade: Boolean? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LevelModel> {

            override fun createFromParcel(parcel: Parcel): LevelModel {
                // Reads follow declaration order: id, name, isRegular, joinCount, chargingFee,
                // isCollapse, termCondition, isUpgrade, isActive, isDowngrade. A new field must be
                // inserted at the same position both here and in writeToParcel.
                return LevelModel(
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // A true isRegular is stored as 1 then 1, false as 1 then 0, and null as a
                        // single 0, so the next read starts at joinCount in every case.
                        if (parcel.readInt() != 0) true else false
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        if (parcel.readInt() != 0) true else false
                    } else {
                        null
                    },
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        if (parcel.readInt() != 0) true else false
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        if (parcel.readInt() != 0) true else false
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        if (parcel.readInt() != 0) true else false
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<LevelModel?> = arrayOfNulls(size)

        }
    }

    /**
     * KOS Level Mapper - Common Functions
     */
    fun isLevelOke(): Boolean {
        // The name must match as a whole, ignoring case: "Oke" and "OKE" pass, "oke plus" does
        // not, and a null name gives false.
        return name != null && name.equals("oke", true)
    }

    fun isLevelSuper(): Boolean {
        return name != null && name.equals("super", true)
    }

    /**
     * Returns true when isActive, isUpgrade or isRegular is exactly true. A null flag counts like
     * false, so all three null gives false, and the result is never null.
     */
    fun isActived(): Boolean? {
        return isActive == true || isUpgrade == true || isRegular == true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number writes 1 followed by its value, or a lone 0. For example, joinCount
        // 5 adds the ints 1 and 5, while a null id adds just 0.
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
        joinCount.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        chargingFee.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        isCollapse.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        // termCondition sits between isCollapse and isUpgrade, which matches the reader's seventh
        // argument.
        parcel.writeString(termCondition)
        isUpgrade.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        isActive.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        isDowngrade.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }
}
