/*
 * Holds general boarding-house listing data (id, name, gender code, building year, texts,
 * documents and photos) and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must mirror each other field by field. Each nullable Int or list is
 * preceded by a 1/0 presence flag, and lists also write their size before the elements, which
 * DocumentEntity and SortingPhotoEntity serialize themselves. The gender properties compare the
 * stored code with the companion constants.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable

data class GeneralKosObBoardingEntity(
    var roomId: Int? = null,
    var name: String? = null,
    var gender: Int? = null,
    var buildingYear: Int? = null,
    var description: String? = null,
    var rule: String? = null,
    var document: ArrayList<DocumentEntity>? = null,
    var kosPhotos: ArrayList<SortingPhotoEntity>?= null
): Parcelable {
    companion object {
        /**
         * Codes stored in gender; a value outside 0 to 2 makes isMaleGender, isFemaleGender and
         * isRandomGender all false.
         */
        const val KEY_MALE_GENDER = 0
        const val KEY_FEMALE_GENDER = 1
        const val KEY_MIX_GENDER = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<GeneralKosObBoardingEntity> {
            override fun createFromParcel(parcel: Parcel): GeneralKosObBoardingEntity {
                // Arguments are read in exactly the order writeToParcel writes them: for a
                // nullable Int, the bytes 1 then 42 give 42, while a lone 0 gives null and
                // consumes no value.
                return GeneralKosObBoardingEntity(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else arrayListOf<DocumentEntity>().apply {
                        // The loop runs the stored count of times, so a list written with size 0
                        // comes back as an empty list, not null.
                        repeat(parcel.readInt()) {
                            this.add(DocumentEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else arrayListOf<SortingPhotoEntity>().apply {
                        repeat(parcel.readInt()) {
                            this.add(SortingPhotoEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<GeneralKosObBoardingEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    val isMaleGender: Boolean
        get() = gender != null && gender == KEY_MALE_GENDER

    val isFemaleGender: Boolean
        get() = gender != null && gender == KEY_FEMALE_GENDER

    val isRandomGender: Boolean
        get() = gender != null && gender == KEY_MIX_GENDER

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag before the value lets the reader tell a null roomId from a real 0.
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(name)

        gender?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        buildingYear?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(description)

        parcel.writeString(rule)

        // Each element is written right after the count by its own writeToParcel, so the reader
        // can call DocumentEntity.CREATOR the same number of times and stay aligned.
        document?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { documentEntity ->
                documentEntity.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        kosPhotos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { photo ->
                photo.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }
}
