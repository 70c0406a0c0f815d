/*
 * Parcelable tenant data for a booking, with checks and labels built on it. Job and gender values
 * are matched against both code strings and local display labels, so either form counts. The
 * validation methods read the mutable fields at call time, so they reflect any edits made before
 * they are called.
 */
package com.weldelin.dabang.feature.booking.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingTenantModel(
    var name: String? = null,
    var phone: String? = null,
    var gender: String? = null,
    var job: String? = null,
    var workPlace: String? = null,
    var isOnlyEmployee: Boolean = false,
    var isOnlyStudent: Boolean = false,
    var email: String? = null,
) : Parcelable {

    companion object {
        const val JOB_EMPLOYEE = "kerja"
        const val JOB_STUDENT = "kuliah"
        const val JOB_OTHER = "lainnya"
        const val JOB_OTHER_LOCAL = "Lainnya"
        const val JOB_EMPLOYEE_LOCAL = "Karyawan"
        const val JOB_STUDENT_LOCAL = "Mahasiswa"
        const val JOB_NAME = "Nama pekerjaan"
        const val GENDER_MALE = "male"
        const val GENDER_MALE_LOCAL = "Laki-laki"
        const val GENDER_FEMALE = "female"
        const val GENDER_FEMALE_LOCAL = "Perempuan"
        const val WORK_PLACE = "Nama instansi/ perusahaan"
        const val COLLEGE_NAME = "Nama perguruan tinggi"
        const val DEFAULT_WORKPLACE = "Nama Instansi/Kampus/Sekolah"

    }

    /**
     * Uses the passed job, not the stored one; the three job sets are disjoint, so order is
     * irrelevant. Example: "Mahasiswa" gives COLLEGE_NAME, while "" or an unknown value gives
     * DEFAULT_WORKPLACE.
     */
    fun getDescriptionValue(job: String): String {
        return when {
            isOtherJob(job) -> JOB_NAME
            isStudent(job) -> COLLEGE_NAME
            isEmployee(job) -> WORK_PLACE
            else -> DEFAULT_WORKPLACE
        }
    }

    /**
     * The default argument tests the stored job, and an explicit value can be checked instead.
     * Matching is exact and case-sensitive, so "Kerja" matches nothing.
     */
    fun isEmployee(inputJob: String? = job): Boolean {
        return inputJob == JOB_EMPLOYEE || inputJob == JOB_EMPLOYEE_LOCAL
    }

    fun isStudent(inputJob: String? = job): Boolean {
        return inputJob == JOB_STUDENT || inputJob == JOB_STUDENT_LOCAL
    }

    fun isOtherJob(inputJob: String? = job): Boolean {
        return inputJob == JOB_OTHER || inputJob == JOB_OTHER_LOCAL
    }

    fun isValidPersonalTenant(): Boolean {
        return !(name.isNullOrBlank() || phone.isNullOrBlank() || gender.isNullOrBlank())
    }

    /**
     * For an other job, a workplace is also required. Example: job "lainnya" with workPlace null
     * returns false.
     */
    fun isValidJob(): Boolean {
        return if (isOtherJob()) {
            !(job.isNullOrBlank() || workPlace.isNullOrBlank())
        } else {
            !(job.isNullOrBlank() || formattedJob.isBlank())
        }
    }

    /**
     * This is an exact match, so "Male" or null yields an empty string.
     */
    val formattedGender: String
        get() = when {
            gender == GENDER_MALE -> GENDER_MALE_LOCAL
            gender == GENDER_FEMALE -> GENDER_FEMALE_LOCAL
            else -> ""
        }

    /**
     * A null or unrecognised job shows as "Lainnya", the same label as an explicit other job.
     */
    val formattedJob: String
        get() = when {
            isEmployee() -> JOB_EMPLOYEE_LOCAL
            isStudent() -> JOB_STUDENT_LOCAL
            else -> JOB_OTHER_LOCAL
        }

}
