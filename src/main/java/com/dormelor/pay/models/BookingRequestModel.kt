/*
 * Holds a tenant's booking request as a parcelable data class and derives display values from its
 * fields: a first name, a total duration, an Indonesian period word, a gender label and rupiah
 * labels for the down payment and the remaining payment. The derived values are recomputed from
 * the mutable fields on every read, so changing rentType or duration changes durations, rentTypes
 * and remainingDuration together.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel
import com.dormelor.pay.enums.GenderKey
import com.dormelor.pay.enums.RentType
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.helpers.toStringRupiahMinus
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingRequestModel(
    var id: Int?,
    var name: String? = "Tenant Dormelor",
    var phoneNumber: String?,
    var gender: String?,
    var userStatus: String?,
    var email: String?,
    var occupation: String?,
    var parentName: String?,
    var parentPhoneNumber: String?,
    var tenantPhotoId: Int?,
    var tenantPhotoIdentifierId: Int?,
    var tenantPhotoDocumentId: Int?,
    var tenantPhoto: PhotoUrlModel?,
    var tenantPhotoIdentifier: PhotoUrlModel?,
    var tenantPhotoDocument: PhotoUrlModel?,
    var tenantPhotoDocumentName: String?,
    var startDate: String?,
    var endDate: String?,
    var rentType: String?,
    var duration: Int?,
    var roomId: Int?,
    var amount: Int?,
    var designerRoomId: Int?,
    var ownerAgreement: Boolean?,
    var roomPermissions: List<String>? = null,
    val firstPaymentType: String? = null,
    val downPayment: Int? = null,
    val remainingPayment: Int? = null,
) : Parcelable {

    val currentName: String
        get() {
            // Trims the name and keeps only the text before the first space, so "Budi Santoso"
            // gives "Budi"; a null name gives an empty string.
            var currentName = name?.trim()
            if (currentName?.contains(" ") == true) {
                val currentNames = currentName.split(Regex(" "))
                currentName = currentNames[0]
            }
            return currentName.orEmpty()
        }

    val durations: Int
        get() {
            // Turns a count of periods into a count of base units when rentType matches the
            // quarterly or semiannual text, so duration 2 quarterly gives 6; a null duration gives
            // 0.
            return when (rentType) {
                RentType.QUARTERLY.englishText -> {
                    duration?.times(3) ?: 0
                }
                RentType.SEMIANNUALLY.englishText -> {
                    duration?.times(6) ?: 0
                }
                else -> {
                    duration ?: 0
                }
            }
        }

    val rentTypes: String
        get() {
            return when (rentType) {
                RentType.WEEKLY.englishText -> "minggu"
                RentType.MONTHLY.englishText -> "bulan"
                RentType.QUARTERLY.englishText -> "bulan"
                RentType.SEMIANNUALLY.englishText -> "bulan"
                RentType.YEARLY.englishText -> "tahun"
                else -> "bulan"
            }
        }

    fun remainingDuration(): Int {
        // Takes one period off durations: 3 or 6 when rentType equals KEY_QUARTERLY or
        // KEY_SEMIANNUALLY, otherwise 1. For example, durations 6 with "3_month" gives 3.
        durations.let { duration ->
            return when (rentType) {
                KEY_QUARTERLY -> {
                    duration.minus(3)
                }
                KEY_SEMIANNUALLY -> {
                    duration.minus(6)
                }
                else -> {
                    duration.minus(1)
                }
            }
        }
    }

    val genderBahasa: String
        get() {
            // Any value other than the male key, null included, gets the female label.
            return if (gender == GenderKey.MALE.englishText)
                GenderKey.MALE.localTextCamelCase
            else GenderKey.FEMALE.localTextCamelCase
        }

    val isBookingUsingDownPayment: Boolean
        get() = firstPaymentType.toString() == "dp"


    private fun convertToLabel(price: Int?): String {
        // A null price and a zero price both render as zero rupiah, and only negative prices go
        // through the minus formatter.
        return if (price == null || price == 0) 0.toStringRupiah()
        else {
            if (price < 0) price.toStringRupiahMinus()
            else price.toStringRupiah()
        }
    }

    fun generateDownPaymentLabel(): String? {
        return convertToLabel(downPayment)
    }

    fun generateRemainingPaymentLabel(): String? {
        return convertToLabel(remainingPayment)
    }


    companion object {
        const val KEY_WEEK_BAHASA = "minggu"
        const val KEY_MONTH_BAHASA = "bulan"
        const val KEY_YEAR_BAHASA = "tahun"
        const val KEY_DAY = "day"
        const val KEY_MONTH = "month"
        /**
         * These two keys are the values that remainingDuration compares rentType against.
         */
        const val KEY_QUARTERLY = "3_month"
        const val KEY_SEMIANNUALLY = "6_month"
        const val KEY_YEAR = "year"
    }
}
