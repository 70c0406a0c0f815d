/*
 * Holds one tenant's contract profile as Gson parses it from JSON, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens the fields into a Parcel in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * any field added, removed or reordered must change in both places together. Nested photo, room
 * and question models go into the same stream through their own Parcelable methods. equals and
 * hashCode cover every constructor field, including the mutable designerRoomId.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties by name, except that contractId comes from the JSON key id and
 * tenantBirthDay from tenant_birthday. The Parcel constructor reads tenantName, gender,
 * genderValue and occupation with !!, so those four must have been written non-null or unparceling
 * throws a NullPointerException.
 */
data class TenantProfileModel(
    @SerializedName("id")
    val contractId: Int,
    val tenantId: Int,
    val tenantName: String,
    val roomNumber: String?,
    val gender: String,
    val genderValue: String,
    val occupation: String,
    val startDate: String?,
    val startDateRaw: String?,
    val duration: String?,
    val endDate: String?,
    val endDateRaw: String?,
    val tenantPhotoId: Int?,
    val tenantPhotoIdentifierId: Int?,
    val tenantPhotoDocumentId: Int?,
    var designerRoomId: Int?,
    val tenantPhoto: PhotoUrlModel?,
    val tenantPhotoIdentifier: PhotoUrlModel?,
    val tenantPhotoDocument: PhotoUrlModel?,
    val roomAllotment: RoomNumberModel?,
    val tenantPhotoDocumentName: String?,
    val maritalStatus: String?,
    val email: String?,
    val additionalInfo: List<AdditionalQuestionModel>?,
    val parentName: String?,
    val parentPhoneNumber: String?,
    val phoneNumber: String?,
    val tenantWorkPlace: String?,
    @SerializedName("tenant_birthday")
    val tenantBirthDay: String?
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { PhotoUrlModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PhotoUrlModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { PhotoUrlModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { RoomNumberModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // The count follows the presence flag. A list written as empty comes back as an empty
            // ArrayList rather than null, so null and empty stay distinct across a round trip.
            val size = parcel.readInt()
            ArrayList<AdditionalQuestionModel>(size).apply {
                repeat(size) {
                    add(AdditionalQuestionModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    fun firstName(): String {
        return this.tenantName
    }

    /**
     * Order here is the contract with the Parcel constructor. Parcel carries no field names, so
     * each write must sit at the same position as its read; one shifted entry makes every later
     * read take the wrong value. Nested models are written inline with flags 0 and add their own
     * fields to this same stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contractId)
        parcel.writeInt(tenantId)
        parcel.writeString(tenantName)
        parcel.writeString(roomNumber)
        parcel.writeString(gender)
        parcel.writeString(genderValue)
        parcel.writeString(occupation)
        parcel.writeString(startDate)
        parcel.writeString(startDateRaw)
        parcel.writeString(duration)
        parcel.writeString(endDate)
        parcel.writeString(endDateRaw)
        // Because tenantPhotoId is a val, it smart-casts to Int after the null check. For example,
        // 42 writes 1 then 42, while null writes only 0.
        if (tenantPhotoId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tenantPhotoId)
        } else {
            parcel.writeInt(0)
        }
        if (tenantPhotoIdentifierId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tenantPhotoIdentifierId)
        } else {
            parcel.writeInt(0)
        }
        if (tenantPhotoDocumentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(tenantPhotoDocumentId)
        } else {
            parcel.writeInt(0)
        }
        // designerRoomId is a var, so it cannot be smart-cast; let reads it once into it. The
        // elvis runs only when designerRoomId is null, because the let block ends in writeInt,
        // which returns Unit rather than null.
        designerRoomId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Each nested model is written only after its flag 1. This matches the constructor, which
        // calls that model's CREATOR only when it reads a non-zero flag.
        tenantPhoto?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        tenantPhotoIdentifier?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        tenantPhotoDocument?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        roomAllotment?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(tenantPhotoDocumentName)
        parcel.writeString(maritalStatus)
        parcel.writeString(email)
        // Writes the flag, then the element count, then each item in list order, so the
        // constructor knows exactly how many items to read back.
        additionalInfo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(parentName)
        parcel.writeString(parentPhoneNumber)
        parcel.writeString(phoneNumber)
        parcel.writeString(tenantWorkPlace)
        parcel.writeString(tenantBirthDay)
    }

    /**
     * 0 means the parcel form of this object carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints most fields but leaves out startDateRaw, endDateRaw, designerRoomId, roomAllotment,
     * tenantWorkPlace and tenantBirthDay, so two unequal profiles can print the same text.
     */
    override fun toString(): String {
        return "TenantProfileModel(" +
                "contractId=$contractId, " +
                "tenantId=$tenantId, " +
                "tenantName='$tenantName', " +
                "roomNumber='$roomNumber', " +
                "gender='$gender', " +
                "genderValue='$genderValue', " +
                "occupation='$occupation', " +
                "startDate='$startDate', " +
                "duration='$duration', " +
                "endDate='$endDate', " +
                "tenantPhotoId=$tenantPhotoId, " +
                "tenantPhotoIdentifierId=$tenantPhotoIdentifierId, " +
                "tenantPhotoDocumentId=$tenantPhotoDocumentId, " +
                "tenantPhoto=$tenantPhoto, " +
                "tenantPhotoIdentifier=$tenantPhotoIdentifier, " +
                "tenantPhotoDocument=$tenantPhotoDocument, " +
                "tenantPhotoDocumentName=$tenantPhotoDocumentName, " +
                "maritalStatus='$maritalStatus', " +
                "email='$email', " +
                "additionalInfo=$additionalInfo, " +
                "parentName='$parentName', " +
                "parentPhoneNumber='$parentPhoneNumber', " +
                "phoneNumber='$phoneNumber')"
    }

    /**
     * Compares every constructor field in turn and returns false at the first difference. The
     * javaClass check also rejects null, since other?.javaClass is then null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TenantProfileModel

        if (contractId != other.contractId) return false
        if (tenantId != other.tenantId) return false
        if (tenantName != other.tenantName) return false
        if (roomNumber != other.roomNumber) return false
        if (gender != other.gender) return false
        if (genderValue != other.genderValue) return false
        if (occupation != other.occupation) return false
        if (startDate != other.startDate) return false
        if (startDateRaw != other.startDateRaw) return false
        if (duration != other.duration) return false
        if (endDate != other.endDate) return false
        if (endDateRaw != other.endDateRaw) return false
        if (tenantPhotoId != other.tenantPhotoId) return false
        if (tenantPhotoIdentifierId != other.tenantPhotoIdentifierId) return false
        if (tenantPhotoDocumentId != other.tenantPhotoDocumentId) return false
        // designerRoomId is mutable and takes part in both equals and hashCode. Changing it while
        // the object sits in a HashSet, or serves as a HashMap key, leaves the entry where it can
        // no longer be found.
        if (designerRoomId != other.designerRoomId) return false
        if (tenantPhoto != other.tenantPhoto) return false
        if (tenantPhotoIdentifier != other.tenantPhotoIdentifier) return false
        if (tenantPhotoDocument != other.tenantPhotoDocument) return false
        if (roomAllotment != other.roomAllotment) return false
        if (tenantPhotoDocumentName != other.tenantPhotoDocumentName) return false
        if (maritalStatus != other.maritalStatus) return false
        if (email != other.email) return false
        if (additionalInfo != other.additionalInfo) return false
        if (parentName != other.parentName) return false
        if (parentPhoneNumber != other.parentPhoneNumber) return false
        if (phoneNumber != other.phoneNumber) return false
        if (tenantWorkPlace != other.tenantWorkPlace) return false
        return tenantBirthDay == other.tenantBirthDay
    }

    /**
     * Folds each field into result by multiplying by 31 and adding, using 0 for nulls; Int
     * arithmetic wraps silently on overflow. With contractId 1 and tenantId 2, the first two steps
     * give 1, then 31 * 1 + 2 = 33. It uses the same fields as equals, so equal objects always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = contractId
        result = 31 * result + tenantId
        result = 31 * result + tenantName.hashCode()
        result = 31 * result + (roomNumber?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + genderValue.hashCode()
        result = 31 * result + occupation.hashCode()
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (startDateRaw?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (endDateRaw?.hashCode() ?: 0)
        // A nullable Int id adds its own value, so an id of 0 and a null id hash the same, while
        // equals still tells them apart.
        result = 31 * result + (tenantPhotoId ?: 0)
        result = 31 * result + (tenantPhotoIdentifierId ?: 0)
        result = 31 * result + (tenantPhotoDocumentId ?: 0)
        result = 31 * result + (designerRoomId ?: 0)
        result = 31 * result + (tenantPhoto?.hashCode() ?: 0)
        result = 31 * result + (tenantPhotoIdentifier?.hashCode() ?: 0)
        result = 31 * result + (tenantPhotoDocument?.hashCode() ?: 0)
        result = 31 * result + (roomAllotment?.hashCode() ?: 0)
        result = 31 * result + (tenantPhotoDocumentName?.hashCode() ?: 0)
        result = 31 * result + (maritalStatus?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (parentName?.hashCode() ?: 0)
        result = 31 * result + (parentPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (tenantWorkPlace?.hashCode() ?: 0)
        result = 31 * result + (tenantBirthDay?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds instances through the Parcel constructor. newArray returns an array of nulls of the
     * requested size for the framework to fill.
     */
    class Creator : Parcelable.Creator<TenantProfileModel> {
        override fun createFromParcel(parcel: Parcel): TenantProfileModel {
            return TenantProfileModel(parcel)
        }

        override fun newArray(size: Int): Array<TenantProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val occupationStudent = "Mahasiswa"

        @JvmField
        val CREATOR: Parcelable.Creator<TenantProfileModel> = Creator()
    }
}
