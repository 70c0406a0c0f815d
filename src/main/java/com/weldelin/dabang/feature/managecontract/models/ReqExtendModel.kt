/*
 * Parcelable contract-extension request whose helpers turn raw fields into display values and a
 * scaled duration. The label and counter helpers both look up rentCountType against RentCountEnum
 * keys. valueExtendDuration builds on getValueRentType, so the two must agree on the keys.
 */
package com.weldelin.dabang.feature.managecontract.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.managecontract.enums.RentCountEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReqExtendModel(
    var id: String? = "",
    var rentCountType: String? = "",
    var extendDuration: Int? = 0,
    var estimatedCheckout: String? = "",
    var status: String? = "",
    var businessId: Int? = null,
    var confirmationId: Int? = null,
    var rentCountId: Int? = null,
) : Parcelable {

    /**
     * Lowercases first so mixed-case types still match; a null or unknown type gives an empty
     * label.
     */
    fun generateRentCountTypeToLabel(): String {
        val rentCountType = this.rentCountType?.lowercase()
        return when (rentCountType) {
            RentCountEnum.WEEK.key -> RentCountEnum.WEEK.suffix
            RentCountEnum.MONTH.key -> RentCountEnum.MONTH.suffix
            RentCountEnum.QUARTERLY.key -> RentCountEnum.QUARTERLY.suffix
            RentCountEnum.SEMIANNUALLY.key -> RentCountEnum.SEMIANNUALLY.suffix
            RentCountEnum.YEARLY.key -> RentCountEnum.YEARLY.suffix
            else -> ""
        }
    }

    fun getCheckoutLabelDate(): String {
        return DateHelper.convertDateFormat(
            this.estimatedCheckout,
            "yyyy-MM-dd",
            "d MMMM yyyy",
        )
    }

    /**
     * Matches rentCountType exactly as stored, with no lowercasing; any type other than quarterly
     * or semiannual, including null, falls back to the MONTH counter.
     */
    fun getValueRentType(): Int {
        val value = when (this.rentCountType) {
            RentCountEnum.QUARTERLY.key -> {
                RentCountEnum.QUARTERLY.counter
            }

            RentCountEnum.SEMIANNUALLY.key -> {
                RentCountEnum.SEMIANNUALLY.counter
            }

            else -> RentCountEnum.MONTH.counter
        }

        return value
    }

    /**
     * Null when extendDuration is null; otherwise, for example, 2 quarterly units give 2 times
     * QUARTERLY.counter.
     */
    fun valueExtendDuration(): Int? {
        return this.extendDuration?.let { extendDuration ->
            extendDuration * getValueRentType()
        }
    }

}
