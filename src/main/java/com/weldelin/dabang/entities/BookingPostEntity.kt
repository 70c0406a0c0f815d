/*
 * Holds one room booking (stay dates, duration, contact details, booking codes) and lets Android
 * pass it between components as a Parcelable. writeToParcel and CREATOR must stay in step: they
 * cover only the first 22 constructor fields, in constructor order. Each nullable Int or Boolean
 * goes out as a 1/0 presence flag followed by its value. The form fields after contactIntroduction
 * are never written, so a parcelled copy gets their defaults back. Companion helpers convert
 * free-text job and gender values between display labels and server values; instance helpers
 * classify contactJob and contactGender.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.UserEntity

/**
 * duration is a non-null String defaulting to "1". totalRenter defaults to 0, but a copy read from
 * a parcel has null there when the writer's value was null.
 */
data class BookingPostEntity(
        var checkin: String? = null,
        var checkout: String? = null,
        var duration: String = "1",
        var contactGender: String? = null,
        var contactIdentity: String? = null,
        var contactName: String? = null,
        var contactPhone: String? = null,
        var contactJob: String? = null,
        var contactEmail: String? = null,
        var roomId: Int? = null,
        var id: Int? = null,
        var bookId : Int? = null,
        var cancelReason: String? = null,
        var bookCode: String? = null,
        var rentCountType: String? = null,
        var rentCountLabel: String? = null,
        var durationLabel: String? = null,
        var contactWorkPlace: String? = null,
        var totalRenter: Int? = 0,
        var isMarried: Boolean? = false,
        var isFlashSale: Boolean = false,
        var contactIntroduction: String? = null,
        // Fields of the booking form's submission (TenantBookingFormViewModel); not parcelled.
        var sendingTokenFrom: String? = null,
        var sendingTokenUntil: String? = null,
        var gender: String? = null,
        var phoneNumber: String? = null,
        var tenantName: String? = null,
        var occupation: String? = null,
        var tenantEmail: String? = null,
        var propertyId: Int? = null,
        var typeId: Int? = null,
        var workPlace: String? = null,
        var rentType: String? = null,
        var renterQty: Int? = null,
        var isBringChild: Boolean? = null,
        var tenantIntroduction: String? = null,
        var paymentMethod: String? = null,
        var kkId: Int? = null,
        var identifierId: Int? = null,
        var marriedDocumentId: Int? = null,
        var userCouponCode: String? = null
) : Parcelable {

    companion object {

        const val KEY_EVENT_USER_BOOKING_CLICK_DATE_PICKER = "[User] Booking - Click Booking on Datepicker"

        /**
         * VALUE_OPTION_DEFAULT is the fallback that every converter below returns when no pattern
         * matches, including for null input.
         */
        val VALUE_MAHASISWA = "mahasiswa"
        val VALUE_KERJA = "kerja"
        val VALUE_LAINNYA = "lainnya"
        val VALUE_FEMALE_GENDER = "Perempuan"
        val VALUE_MALE_GENDER = "Laki - laki"
        val VALUE_OPTION_DEFAULT = ""

        val TYPE_DAILY = "daily"
        val TYPE_WEEKLY = "weekly"
        val TYPE_MONTHLY = "monthly"
        val TYPE_QUARTERLY = "quarterly"
        val TYPE_SEMIANNUALLY = "semiannually"
        val TYPE_YEARLY = "yearly"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingPostEntity> {
            // Reads in exactly the order writeToParcel writes. For each nullable Int, the
            // condition consumes the presence flag and the value is read only when the flag is
            // non-zero. For isMarried, the flag is followed by a 1/0 value. A null duration string
            // falls back to "1".
            override fun createFromParcel(parcel: Parcel): BookingPostEntity {
                return BookingPostEntity(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString() ?: "1",
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        parcel.readInt() != 0,
                        parcel.readString()
                )
            }

            // Part of the Parcelable.Creator contract; it returns an array of the requested size
            // filled with nulls.
            override fun newArray(size: Int): Array<BookingPostEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Matches only when the whole value equals one of three keys, ignoring case. Null gives
         * false. The instance isStudent below uses substring matching instead.
         */
        fun isStudent(value: String?): Boolean {
            return if (value != null && value.equals(UserEntity.KEY_MAHASISWA, ignoreCase = true)) {
                true
            } else if (value != null && value.equals(UserEntity.KEY_PELAJAR, ignoreCase = true)) {
                true
            } else value != null && value.equals(UserEntity.KEY_KULIAH, ignoreCase = true)
        }

        /**
         * Lowercases the value and looks for either work key as a substring. Null gives false.
         */
        fun isWork(value: String?): Boolean {
            if (value != null) {
                if (value.lowercase().contains(UserEntity.KEY_KERJA)) return true
            }

            return if (value != null) {
                value.lowercase().contains(UserEntity.KEY_KARYAWAN)
            } else false
        }

        fun isOther(value: String?): Boolean {
            return if (value != null) {
                value.lowercase().contains(UserEntity.KEY_LAINNYA)
            } else false
        }

        /**
         * The order of checks decides overlaps: a value that passes both isStudent and isWork maps
         * to KEY_KULIAH. Null fails every check and yields VALUE_OPTION_DEFAULT.
         */
        fun convertJobToServerFormat(value: String?): String {
            return when {
                isStudent(value) -> UserEntity.KEY_KULIAH
                isWork(value) -> VALUE_KERJA
                isOther(value) -> VALUE_LAINNYA
                else -> VALUE_OPTION_DEFAULT
            }
        }


        /**
         * "female" must be tested before "male", because "female" contains "male". For example,
         * "Female" lowercases to "female" and maps to VALUE_FEMALE_GENDER. Swapping the two
         * branches would send it to VALUE_MALE_GENDER.
         */
        fun convertGenderToBahasa(gender: String?): String {
            return when {
                gender != null && gender.lowercase().contains("female") -> VALUE_FEMALE_GENDER
                gender != null && gender.lowercase().contains("male") -> VALUE_MALE_GENDER
                else -> VALUE_OPTION_DEFAULT
            }
        }


        /**
         * Reverses the display labels: "Laki - laki" lowercases, contains "laki", and becomes
         * "male". "Perempuan" becomes "female".
         */
        fun convertGenderToServerFormat(value: String?): String {
            return when {
                value != null && value.lowercase().contains("laki") -> "male"
                value != null && value.lowercase().contains("perempuan") -> "female"
                else -> VALUE_OPTION_DEFAULT
            }
        }


        /**
         * True only for non-blank text containing "laki" or "perempuan" in any case. An English
         * value such as "male" gives false.
         */
        fun isLocalGender(gender: String?): Boolean {

            val isBlank = gender.isNullOrBlank()
            val isGenderAsMale = gender?.contains("laki", ignoreCase = true) == true
            val isGenderAsFemale = gender?.contains("perempuan", ignoreCase = true) == true

            return (!isBlank && (isGenderAsMale || isGenderAsFemale))
        }
    }

    // The declared type is nullable, but the result is always true or false. A value counts as
    // male if it contains "laki" or is exactly "male" after lowercasing; a null contactGender
    // gives false.
    fun isMale(): Boolean? {
        return if (contactGender?.lowercase()?.contains("laki") == true) {
            true
        } else contactGender?.lowercase() == "male"
    }

    // Trims and lowercases, then needs an exact match with either the local or the English word. A
    // null contactGender gives false.
    fun isFemale(): Boolean? {
        val value = contactGender?.lowercase()?.trim()
        return value == "perempuan" || value == "female"
    }

    // Substring match on the lowercased job. A longer text that includes a student key counts
    // here, though the companion isStudent would reject it.
    fun isStudent(): Boolean? {
        return when {
            contactJob?.lowercase()?.contains(UserEntity.KEY_MAHASISWA) == true -> true
            contactJob?.lowercase()?.contains(UserEntity.KEY_KULIAH) == true -> true
            else -> false
        }
    }

    // Same substring approach as isStudent above, using the two work keys. A null contactJob gives
    // false.
    fun isWork(): Boolean? {
        return when {
            contactJob?.lowercase()?.contains(UserEntity.KEY_KARYAWAN) == true -> true
            contactJob?.lowercase()?.contains(UserEntity.KEY_KERJA) == true -> true
            else -> false
        }
    }


    // Unlike isStudent and isWork, this returns null rather than false when contactJob is null.
    fun isOtherWork(): Boolean? {
        return contactJob?.lowercase()?.contains(UserEntity.KEY_LAINNYA)
    }


    // A job equal to VALUE_KERJA (ignoring case) is shown as the capitalized KEY_KARYAWAN. Any
    // other job is shown capitalized as stored, and null stays null.
    fun previewJobDescription(): String? {

        if (contactJob != null && contactJob!!.equals(VALUE_KERJA, ignoreCase = true)) {
            return UserEntity.KEY_KARYAWAN.capitalize()
        }

        return contactJob?.capitalize()

    }

    // Wraps the introduction in double quotes. Null or empty shows a quoted dash, while
    // whitespace-only text is not empty and is quoted as is.
    fun previewDescriptionSelf(): String {


        return if (contactIntroduction?.isNotEmpty() == true) {
            "\"$contactIntroduction\""
        } else {
            "\"-\""
        }
    }


    // Recomputed from contactGender on every read, so it always reflects the current field.
    val localGender: String get() = convertGenderToBahasa(contactGender)

    /** The drafted booking duration as a number, null when it is not one. */
    val draftedDuration: Int? get() = duration.toIntOrNull()


    override fun describeContents(): Int {
        return 0
    }

    // For a nullable field, a value such as roomId = 42 writes 1 then 42, and null writes only 0.
    // That lets createFromParcel skip the value read. Adding or reordering a write requires the
    // same change in CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkin)
        parcel.writeString(checkout)
        parcel.writeString(duration)
        parcel.writeString(contactGender)
        parcel.writeString(contactIdentity)
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(contactJob)
        parcel.writeString(contactEmail)
        if (roomId != null) {
            parcel.writeInt(1)
            parcel.writeInt(roomId!!)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (bookId != null) {
            parcel.writeInt(1)
            parcel.writeInt(bookId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cancelReason)
        parcel.writeString(bookCode)
        parcel.writeString(rentCountType)
        parcel.writeString(rentCountLabel)
        parcel.writeString(durationLabel)
        parcel.writeString(contactWorkPlace)
        if (totalRenter != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalRenter!!)
        } else {
            parcel.writeInt(0)
        }
        if (isMarried != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isMarried!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // isFlashSale is non-null, so it goes out as a single 1/0 int with no presence flag.
        parcel.writeInt(if (isFlashSale) 1 else 0)
        parcel.writeString(contactIntroduction)
    }
}
