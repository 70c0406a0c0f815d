/*
 * Carries an order's details as a Parcelable with all fields optional, and builds a subscription
 * period line from the two contract dates.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.models.transactions.TotalComponentsModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPOrderDetailModel(
    @SerializedName("package")
    val packageInfo: GPPackageModel? = null,
    val orderId: String? = null,
    val orderName: String? = null,
    val orderTimeLabel: String? = null,
    val orderTimeValue: String? = null,
    val propertyDetail: GPPropertyDetailModel? = null,
    val contractStartDate: String? = null,
    val contractEndDate: String? = null,
    val expiryTime: String? = null,
    val isShowAlert: Boolean = false,
    val components: ArrayList<TotalComponentsModel>? = null
) : Parcelable {

    /**
     * Reformats a server-format date to day, short month and year; null gives empty.
     */
    private fun getFormattedDate(date: String?): String {
        return if (date == null) ""
        else DateHelper.convertDateFormat(date, DateHelper.ARG_DATE_FORMAT_SERVER, "dd MMM yyyy")
    }

    /**
     * Null, empty or whitespace-only values all count as empty.
     */
    private fun isEmptyString(value: String?): Boolean {
        return value == null || value.isEmpty() || value.isBlank()
    }

    /**
     * If either date is blank, the result is empty, never a one-sided period.
     */
    fun subscriptionPeriod(): String = if (isEmptyString(contractStartDate) || isEmptyString(contractEndDate)) {
        ""
    } else {
        "$PERIOD_TEXT ${getFormattedDate(contractStartDate)} - ${getFormattedDate(contractEndDate)}"
    }

    companion object {
        private const val PERIOD_TEXT = "Periode"
    }
}
