/*
 * Holds one tenant's contract profile, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The JSON key "id" fills contractId and "tenant_birthday" fills
 * tenantBirthDay, while the other properties follow whatever naming policy the Gson instance
 * applies. Most fields are nullable, and only endDateRaw and designerRoomId are var, so they can
 * change after parsing.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every primary-constructor property in order, so the nested model and
 * list types must be ones it can write.
 */
@Parcelize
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

    var endDateRaw: String?,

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

    /**
     * Returns tenantName unchanged with no splitting, so a two-word name comes back whole, space
     * included.
     */
    fun firstName() = tenantName

    // Leaves out startDateRaw, endDateRaw, designerRoomId, roomAllotment, tenantWorkPlace and tenantBirthDay
    override fun toString(): String {
        // String fields sit inside quotes, so a null roomNumber prints as 'null' rather than an
        // empty value.
        return "TenantProfileModel(contractId=$contractId, tenantId=$tenantId, tenantName='$tenantName', " +
                "roomNumber='$roomNumber', gender='$gender', genderValue='$genderValue', " +
                "occupation='$occupation', startDate='$startDate', duration='$duration', endDate='$endDate', " +
                "tenantPhotoId=$tenantPhotoId, tenantPhotoIdentifierId=$tenantPhotoIdentifierId, " +
                "tenantPhotoDocumentId=$tenantPhotoDocumentId, tenantPhoto=$tenantPhoto, " +
                "tenantPhotoIdentifier=$tenantPhotoIdentifier, tenantPhotoDocument=$tenantPhotoDocument, " +
                "tenantPhotoDocumentName=$tenantPhotoDocumentName, maritalStatus='$maritalStatus', " +
                "email='$email', additionalInfo=$additionalInfo, parentName='$parentName', " +
                "parentPhoneNumber='$parentPhoneNumber', phoneNumber='$phoneNumber')"
    }

    companion object {
        /**
         * A compile-time constant, copied into each place that uses it.
         */
        const val occupationStudent = "Mahasiswa"
    }
}
