/*
 * Groups a project's photos, facilities and text fields and moves them across a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same layout: the photos block, then the
 * facilities block, then name, address and description as strings. Photos are written raw through
 * MediaEntity's own writeToParcel and read back with MediaEntity.CREATOR. Facilities go through
 * writeParcelable and readParcelable, which also store and read the class.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.FacDetailEntity

data class ProjectEntity(
        var photos: List<MediaEntity>? = null,
        var facilities: List<FacDetailEntity>? = null,
        var name: String? = null,
        var address: String? = null,
        var description: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is preceded by 1 when present and 0 when null
        if (photos != null) {
            parcel.writeInt(1)
            // An empty list still writes 1 and then size 0, so it reads back as an empty list, not
            // null. Two photos give 1, then 2, then both entries.
            parcel.writeInt(photos!!.size)
            for (i in photos!!.indices) {
                photos!![i].writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (facilities != null) {
            parcel.writeInt(1)
            parcel.writeInt(facilities!!.size)
            for (i in facilities!!.indices) {
                parcel.writeParcelable(facilities!![i], flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<ProjectEntity> {
        override fun createFromParcel(parcel: Parcel): ProjectEntity {
            var photos: ArrayList<MediaEntity>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                photos = ArrayList(size)
                // Counts down from the stored size and reads one entry per pass. Lists come back
                // as ArrayList.
                while (size != 0) {
                    photos.add(MediaEntity.CREATOR.createFromParcel(parcel) as MediaEntity)
                    size--
                }
            }
            var facilities: ArrayList<FacDetailEntity>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                facilities = ArrayList(size)
                while (size != 0) {
                    // Uses ProjectEntity's class loader to resolve the facility class that
                    // writeParcelable recorded.
                    facilities.add(parcel.readParcelable<FacDetailEntity>(ProjectEntity::class.java.classLoader))
                    size--
                }
            }
            val name = parcel.readString()
            val address = parcel.readString()
            val description = parcel.readString()
            return ProjectEntity(photos, facilities, name, address, description)
        }

        override fun newArray(size: Int): Array<ProjectEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectEntity> = Creator()
    }

}
