/*
 * Keeps the user's profile fields in DormeLorSession. setLocalProfileData copies values from a
 * UserEntity into the session, and the counting and completeness checks read only those stored
 * values. The job text decides which extra field counts, through isEmployee, isStudent or an exact
 * "lainnya"/"Lainnya" match. getUserProfile runs the repository fetch inside safeWithContext on
 * the IO dispatcher and forwards the response to onSuccess.
 */
package com.weldelin.dabang.helper

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeWithContext
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.UserProfileResponse

class ProfileHelper {
    /**
     * Scores at most 10: eight plain fields, one for a recognised job and one for its detail. For
     * example, name, gender and birthday set, job "Karyawan" and a work place give 3 + 1 + 1 = 5.
     */
    fun countingFilledFieldProfile(): Int {
        var sum = 0
        if (DormeLorSession.userCity.isNotBlank()) sum++
        if (DormeLorSession.userBirthday.isNotBlank()) sum++
        if (DormeLorSession.userGender.isNotBlank()) sum++
        if (DormeLorSession.tenantMaritalStatus.isNotBlank()) sum++
        if (DormeLorSession.userPhotoProfile.isNotBlank()) sum++
        if (DormeLorSession.userLastEducation.isNotBlank()) sum++
        if (DormeLorSession.userPhoneNumberAdditional.isNotBlank()) sum++
        if (DormeLorSession.nameUser.isNotBlank()) sum++
        when {
            // Branch order matters: a job text matching both employee and student words takes the
            // employee branch, though both branches score the same.
            isEmployee(DormeLorSession.userJob) -> {
                sum++
                if (DormeLorSession.userWorkPlace.isNotBlank()) sum++
            }
            isStudent(DormeLorSession.userJob) -> {
                sum++
                if (DormeLorSession.userWorkPlace.isNotBlank()) sum++
            }
            // Only these two exact spellings count; any other unrecognised job adds nothing.
            DormeLorSession.userJob == "lainnya" || DormeLorSession.userJob == "Lainnya" -> {
                sum++
                if (DormeLorSession.userJobDescription.isNotBlank()) sum++
            }
        }
        return sum
    }


    fun isAllProfileFieldCompleted(): Boolean =
        isMandatoryFieldCompleted() && isOptionalFieldCompleted()

    fun isMandatoryFieldCompleted(): Boolean {
        val jobCondition = when {
            // An "other" job needs a description, while employee and student jobs pass without a
            // work place, unlike the count above.
            DormeLorSession.userJob == "lainnya" || DormeLorSession.userJob == "Lainnya" -> DormeLorSession.userJobDescription.isNotBlank()
            isEmployee(DormeLorSession.userJob) -> true
            isStudent(DormeLorSession.userJob) -> true
            else -> false
        }
        return (DormeLorSession.nameUser.isNotBlank() && DormeLorSession.userGender.isNotBlank() && DormeLorSession.userBirthday.isNotBlank() && jobCondition)
    }

    fun isOptionalFieldCompleted(): Boolean {
        return (DormeLorSession.userPhotoProfile.isNotBlank() && DormeLorSession.userCity.isNotBlank()
                && DormeLorSession.tenantMaritalStatus.isNotBlank()
                && DormeLorSession.userLastEducation.isNotBlank()
                && DormeLorSession.userPhoneNumberAdditional.isNotBlank())
    }

    fun isVerifiedAccount(): Boolean {
        return (DormeLorSession.isUserEmailVerified && DormeLorSession.isUserPhoneVerified)
    }

    /**
     * Null fields, or a null entity, leave the stored values untouched, so a partial entity never
     * clears the session.
     */
    fun setLocalProfileData(userEntity: UserEntity?) {
        userEntity?.city?.let { DormeLorSession.userCity = it }
        userEntity?.birthday?.let { DormeLorSession.userBirthday = it }
        // A gender of "-" is treated as unset and keeps the stored gender.
        userEntity?.gender?.let {
            if (it == "-") {
                return@let
            }
            DormeLorSession.userGender = it
        }
        // jobs wins over job; job is used only when jobs is null.
        userEntity?.let { entity -> (entity.jobs ?: entity.job)?.let { DormeLorSession.userJob = it } }
        userEntity?.description?.let { DormeLorSession.userJobDescription = it }
        userEntity?.workPlace?.let { DormeLorSession.userWorkPlace = it }
        userEntity?.name?.let { DormeLorSession.nameUser = it }
        userEntity?.photo?.medium?.let { DormeLorSession.userPhotoProfile = it }
        userEntity?.maritalStatus?.let { DormeLorSession.tenantMaritalStatus = it }
        userEntity?.lastEducation?.let { DormeLorSession.userLastEducation = it }
        userEntity?.phoneNumberAdditional?.let { DormeLorSession.userPhoneNumberAdditional = it }
        userEntity?.isVerifyEmail?.let { DormeLorSession.isUserEmailVerified = it }
        userEntity?.isVerifyPhoneNumber?.let { DormeLorSession.isUserPhoneVerified = it }
    }

    suspend fun getUserProfile(onSuccess: suspend (UserProfileResponse) -> Unit) {
        safeWithContext(CoroutineHelper.ioDispatcher) {
            DabangRepository().getUserProfile(onSuccess = {
                onSuccess(it)
            })
        }
    }

    companion object {
        /**
         * Equals the highest value countingFilledFieldProfile can return.
         */
        const val NUMBER_FIELD_PROFILE = 10

        @JvmStatic
        fun isEmployee(inputJob: String?): Boolean {
            // These are case-insensitive substring checks, so any text containing "kerja" matches;
            // a null job is never employee or student.
            return ((inputJob?.contains("kerja", true) == true)
                    || (inputJob?.contains("Karyawan", true) == true))
        }

        @JvmStatic
        fun isStudent(inputJob: String?): Boolean {
            return (inputJob?.contains("kuliah", true) == true)
                    || (inputJob?.contains("Mahasiswa", true) == true)
        }

    }
}
