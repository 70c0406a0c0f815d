/*
 * Holds a user's profile as a mutable parcelable record in which every field except userId
 * (default 0) is nullable, and derives account, job, gender and identity checks from those raw
 * strings. The job checks lowercase jobs, falling back to job, and search it for Indonesian
 * keywords by substring. The gender checks compare case-insensitively against either the
 * Indonesian or the English words. The getter block exposes the same values under JVM names ending
 * in "Value". The companion constants are the words these checks match against.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import kotlinx.parcelize.Parcelize

/**
 * The user profile, as the profile, survey and booking responses give it, and the body of the
 * profile, email and phone number updates.
 */
@Parcelize
data class UserEntity(
    var userId: Int = 0,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var phoneNumber: String? = null,
    var phoneNumberAdditional: String? = null,
    var otp: String? = null,
    var gender: String? = null,
    var birthday: String? = null,
    var birthdayFormatted: String? = null,
    var age: String? = null,
    var city: String? = null,
    var location: String? = null,
    var loc: String? = null,
    var job: String? = null,
    var jobs: String? = null,
    var lengthJob: String? = null,
    var description: String? = null,
    var workPlace: String? = null,
    var realWorkPlace: String? = null,
    var lastEducation: String? = null,
    var maritalStatus: String? = null,
    var introduction: String? = null,
    var createdAt: String? = null,
    var kostTotalActive: Int? = null,
    var photo: PhotoUrlEntity? = null,
    var photoUrl: PhotoUrlEntity? = null,
    var isVerifyEmail: Boolean? = null,
    var isVerifyPhoneNumber: Boolean? = null,
    var isVerifyIdentityCard: String? = null,
    var isVerifiedSurvey: Boolean? = null,
    var completeProfile: Boolean? = null,
    var photoId: Int? = null,
    var chatAccessToken: String? = null,
    var photoDocument: UserPhotoDocumentEntity? = null
) : Parcelable {

    /**
     * Both flags must be exactly true; a null flag counts as unverified, so a user with only a
     * verified email gives false.
     */
    val isVerifiedAccount: Boolean
        get() = isVerifyEmail == true && isVerifyPhoneNumber == true

    /**
     * Substring match on the lowercased text: jobs "Mahasiswa S2" gives "mahasiswa s2", which
     * holds "mahasiswa", so this is true. The three job checks are independent, so one text can
     * make both this and isWorkStatus true.
     */
    val isStudentStatus: Boolean
        get() = jobText().let { it.contains(KEY_MAHASISWA) || it.contains(KEY_KULIAH) || it.contains(KEY_PELAJAR) }

    val isWorkStatus: Boolean
        get() = jobText().let { it.contains(KEY_KARYAWAN) || it.contains(KEY_KERJA) }

    /**
     * Any text holding "lainnya" counts, even if it also holds a student or work keyword.
     */
    val isOtherWork: Boolean
        get() = jobText().contains(KEY_LAINNYA)

    /**
     * jobs wins whenever it is non-null, even when blank: jobs "" with job "Kuliah" gives "", and
     * all three job checks are false.
     */
    private fun jobText(): String = (jobs ?: job).orEmpty().lowercase()

    /**
     * Case-insensitive, so "Laki-laki" and "LAKI-LAKI" both match; a null gender gives false.
     */
    fun isMale(): Boolean = gender.equals(GENDER_MALE, true)

    fun isFemale(): Boolean = gender.equals(GENDER_FEMALE, true)

    /**
     * These match the English words, for data that gives gender as "male" or "female" rather than
     * the Indonesian words.
     */
    fun isMaleEnglish(): Boolean = gender.equals(KEY_MALE, true)

    fun isFemaleEnglish(): Boolean = gender.equals(KEY_FEMALE, true)

    /**
     * Gives three outcomes: null when there is no identity-card status, true for "verified" in any
     * case, and false for any other status.
     */
    fun isVerificationVerified(): Boolean? = isVerifyIdentityCard?.equals(VERIFICATION_VERIFIED, true)

    /**
     * Any non-blank status counts as sent, including one that is not "verified".
     */
    fun isUserAlreadySendIdentity(): Boolean = !isVerifyIdentityCard.isNullOrBlank()

    // Callers read these both as properties and through their getters.
    @JvmName("userIdValue") fun getUserId(): Int = userId
    @JvmName("nameValue") fun getName(): String? = name
    @JvmName("emailValue") fun getEmail(): String? = email
    @JvmName("phoneValue") fun getPhone(): String? = phone
    @JvmName("phoneNumberValue") fun getPhoneNumber(): String? = phoneNumber
    @JvmName("phoneNumberAdditionalValue") fun getPhoneNumberAdditional(): String? = phoneNumberAdditional
    @JvmName("genderValue") fun getGender(): String? = gender
    @JvmName("birthdayValue") fun getBirthday(): String? = birthday
    @JvmName("cityValue") fun getCity(): String? = city
    @JvmName("locationValue") fun getLocation(): String? = location
    @JvmName("jobsValue") fun getJobs(): String? = jobs
    @JvmName("descriptionValue") fun getDescription(): String? = description
    @JvmName("workPlaceValue") fun getWorkPlace(): String? = workPlace
    @JvmName("lastEducationValue") fun getLastEducation(): String? = lastEducation
    @JvmName("maritalStatusValue") fun getMaritalStatus(): String? = maritalStatus
    @JvmName("isVerifyEmailValue") fun isVerifyEmail(): Boolean? = isVerifyEmail
    @JvmName("isVerifyPhoneNumberValue") fun isVerifyPhoneNumber(): Boolean? = isVerifyPhoneNumber
    @JvmName("isVerifyIdentityCardValue") fun isVerifyIdentityCard(): String? = isVerifyIdentityCard
    /**
     * These three recompute from the job text on every call, like the properties they return.
     */
    @JvmName("isStudentStatusValue") fun isStudentStatus(): Boolean = isStudentStatus
    @JvmName("isWorkStatusValue") fun isWorkStatus(): Boolean = isWorkStatus
    @JvmName("isOtherWorkValue") fun isOtherWork(): Boolean = isOtherWork

    /**
     * Body of the simple profile update.
     */
    class UpdateSimpleUser

    /**
     * The job keywords must stay lowercase, because jobText lowercases the text before the
     * contains checks, so an uppercase keyword would never match.
     */
    companion object {
        const val KEY_MAHASISWA = "mahasiswa"
        const val KEY_PELAJAR = "pelajar"
        const val KEY_KULIAH = "kuliah"
        const val KEY_KERJA = "kerja"
        const val KEY_KARYAWAN = "karyawan"
        const val KEY_LAINNYA = "lainnya"
        const val KEY_MALE = "male"
        const val KEY_FEMALE = "female"
        const val GENDER_MALE = "laki-laki"
        const val GENDER_FEMALE = "perempuan"
        const val MARRIED_STATUS_MARRIED = "kawin"
        const val MARRIED_STATUS_SINGLE = "belum kawin"
        const val VERIFICATION_VERIFIED = "verified"
    }
}
