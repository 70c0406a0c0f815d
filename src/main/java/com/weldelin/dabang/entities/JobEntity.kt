/*
 * Models a job listing (JobEntity) plus two nested forms: JobApply for an application and JobAdd
 * for a new posting. All three implement Parcelable by hand. Each writeToParcel writes fields in a
 * fixed sequence, and the matching Creator reads them back in exactly that sequence, so a field
 * added, removed or reordered must change both sides together. Booleans travel as 1/0 ints, and
 * some nullable values are preceded by a presence int. The property list travels as a count
 * followed by its items.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.template.entities.BaseEntity
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity

/**
 * Most strings are non-null and are read back with !!, so a parcel whose layout does not match
 * writeToParcel fails with a NullPointerException rather than yielding empty fields. Only
 * expiredString, applyStatus, expiredStatus, expiredDate, photo and companyProfile may come back
 * null.
 */
data class JobEntity(
    var id: Int,
    var placeName: String,
    var address: String,
    var city: String,
    var subdistrict: String,
    var latitude: Double,
    var longitude: Double,
    var title: String,
    var slug: String,
    var salary: String,
    var inputBy: String,
    var type: String,
    var description: String,
    var status: String,
    var shareUrl: String,
    var active: Int,
    var apply: Boolean,
    var applyOtherWeb: Boolean,
    var isExpired: Boolean,
    var otherWebName: String,
    var otherWebUrl: String,
    var createdAt: String,
    var workplace: String,
    var expiredString: String?,
    var lastEducation: String,
    var applyStatus: String?,
    var expiredStatus: String?,
    var expiredDate: String?,
    var workplaceStatus: Int,
    var kostList: List<PropertyEntity>,
    var photo: PhotoUrlEntity?,
    var companyProfile: CompanyProfileEntity?

): BaseEntity(), Parcelable {

    /**
     * Uses a case-insensitive substring match on salary, so "Please LOGIN first" gives true. An
     * empty salary, or a plain figure such as "5.000.000", gives false.
     */
    fun isNeedLoginToSeeSalary(): Boolean {
        return salary.contains("login", true)
    }

    /**
     * A plain class, so it has no generated equals, hashCode or copy. Only cv and utm accept null,
     * and they are read without !!.
     */
    class JobApply(
        var cv: String?,
        var email: String,
        var phone: String,
        var user: String,
        var identifier: Int,
        var address: String,
        var education: String,
        var skill: String,
        var jobExperience: String,
        var utm: String?,
        var lastSalary: Int,
        var expectationSalary: Int
    ): Parcelable {
        class Creator : Parcelable.Creator<JobApply> {
            override fun createFromParcel(parcel: Parcel): JobApply {
                // The arguments follow the constructor order, which is also the write order in
                // writeToParcel below: cv, email, phone, user, identifier, address, education,
                // skill, jobExperience, utm, lastSalary, expectationSalary.
                return JobApply(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<JobApply?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JobApply> = Creator()
        }

        /**
         * Must stay in step with Creator.createFromParcel above. Any mismatch shifts every later
         * read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cv)
            parcel.writeString(email)
            parcel.writeString(phone)
            parcel.writeString(user)
            parcel.writeInt(identifier)
            parcel.writeString(address)
            parcel.writeString(education)
            parcel.writeString(skill)
            parcel.writeString(jobExperience)
            parcel.writeString(utm)
            parcel.writeInt(lastSalary)
            parcel.writeInt(expectationSalary)
        }

        /**
         * Zero declares that no file descriptors are carried in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    data class JobAdd(
        var jobsSalary: Int,
        var jobsMaxSalary: Int,
        var workplaceStatus: Int,
        var showSalary: Int,
        var photoId: Int?,
        var withExpiredDate: Int,
        var latitude: Double,
        var longitude: Double,
        var placeName: String,
        var city: String,
        var subdistrict: String,
        var address: String,
        var jobsName: String,
        var jobsPosition: String?,
        var jobsType: String,
        var jobsDescription: String,
        var jobsSalaryTime: String,
        var lastEducation: String,
        var insertUsername: String,
        var insertPhone: String,
        var expiredDate: String,
        var insertEmail: String,
        var photo: PhotoUrlEntity?
    ): Parcelable {

        /**
         * Builds a blank form. Numbers start at 0, strings empty, and photoId and photo null. The
         * exception is withExpiredDate, which starts at 1.
         */
        constructor(): this(
            0, 0, 0, 0, null, 1, 0.0, 0.0, "",
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", null)

        class Creator : Parcelable.Creator<JobAdd> {
            // photoId is read as a flag followed by an optional value. A parcel holding 1 then 42
            // gives photoId 42, while a flag of 0 consumes no second int and gives null.
            // jobsPosition is the only string read without !!, because it is the only nullable
            // one.
            override fun createFromParcel(parcel: Parcel) = JobAdd(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<PhotoUrlEntity>(JobAdd::class.java.classLoader)
            )

            // Gives Android a typed array to fill when a list or array of JobAdd is unparceled.
            override fun newArray(size: Int): Array<JobAdd?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JobAdd> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in Creator.createFromParcel, including
         * the photoId flag and the photo written last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(jobsSalary)
                writeInt(jobsMaxSalary)
                writeInt(workplaceStatus)
                writeInt(showSalary)
                // presence flag, followed by the value when present
                photoId?.let {
                    // writeInt returns Unit rather than null, so the elvis branch runs only when
                    // photoId itself is null.
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                writeInt(withExpiredDate)
                writeDouble(latitude)
                writeDouble(longitude)
                writeString(placeName)
                writeString(city)
                writeString(subdistrict)
                writeString(address)
                writeString(jobsName)
                writeString(jobsPosition)
                writeString(jobsType)
                writeString(jobsDescription)
                writeString(jobsSalaryTime)
                writeString(lastEducation)
                writeString(insertUsername)
                writeString(insertPhone)
                writeString(expiredDate)
                writeString(insertEmail)
                // A null photo is written as a null entry, which readParcelable turns back into
                // null on the read side.
                writeParcelable(photo, flags)
            }
        }
    }

    /**
     * Returns 0, so the parcel declares no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JobEntity> {
        /**
         * Mirrors writeToParcel field for field. The three booleans are decoded as "int is
         * non-zero".
         */
        override fun createFromParcel(parcel: Parcel) = JobEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                mutableListOf<PropertyEntity>().apply {
                    // The count is read before any element, so a count of 0 yields an empty list.
                    // Each element is asserted non-null, so a null entry in the parcel throws.
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        // The loop is followed by the photo, read as a parcelable. Then
                        // companyProfile is read through its presence flag by calling
                        // CompanyProfileEntity.CREATOR directly, which mirrors how writeToParcel
                        // writes it without a class name.
                        add(parcel.readParcelable(JobEntity::class.java.classLoader)!!)
                    }
                },
                parcel.readParcelable(JobEntity::class.java.classLoader),
                if (parcel.readInt() != 0) CompanyProfileEntity.CREATOR.createFromParcel(parcel) else null
            )

        override fun newArray(size: Int): Array<JobEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * These string constants are matched against the job's type field values.
         */
        const val KEY_JOB_TYPE_NEW = "new"
        const val KEY_JOB_TYPE_OLD = "old"
        const val KEY_JOB_TYPE_DEFAULT = "dormelor"
        const val KEY_JOB_TYPE_FREELANCER = "freelance"
        const val KEY_JOB_TYPE_FULL_TIME = "full-time"
        const val KEY_JOB_TYPE_PART_TIME = "part-time"
        const val KEY_JOB_TYPE_ALL = "all"

        /**
         * Has the same value as KEY_JOB_TYPE_ALL, so comparisons cannot tell the two apart by
         * value.
         */
        const val KEY_JOB_EDUCATION_ALL = "all"

        /**
         * These are vacancy states, compared against string status values.
         */
        const val KEY_VACANCY_WAITING = "waiting"
        const val KEY_VACANCY_VERIFIED = "verified"
        const val KEY_VACANCY_REJECTED = "rejected"

        @JvmField
        val CREATOR: Parcelable.Creator<JobEntity> = Creator()
    }

    /**
     * The order here must match Creator.createFromParcel exactly, because Parcel stores values
     * positionally with no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(placeName)
            writeString(address)
            writeString(city)
            writeString(subdistrict)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(title)
            writeString(slug)
            writeString(salary)
            writeString(inputBy)
            writeString(type)
            writeString(description)
            writeString(status)
            writeString(shareUrl)
            writeInt(active)
            // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (apply) 1 else 0)
            writeInt(if (applyOtherWeb) 1 else 0)
            writeInt(if (isExpired) 1 else 0)
            writeString(otherWebName)
            writeString(otherWebUrl)
            writeString(createdAt)
            writeString(workplace)
            writeString(expiredString)
            writeString(lastEducation)
            writeString(applyStatus)
            writeString(expiredStatus)
            writeString(expiredDate)
            writeInt(workplaceStatus)
            // The size is written before the items so the reader knows how many parcelables to
            // read back.
            writeInt(kostList.size)
            kostList.forEach { writeParcelable(it, flags) }
            writeParcelable(photo, flags)
            // The profile is written inline through its own writeToParcel with flags 0, behind a
            // 1/0 presence int. The reader depends on this layout when it calls
            // CompanyProfileEntity.CREATOR directly instead of readParcelable.
            companyProfile?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: writeInt(0)
        }
    }
}
