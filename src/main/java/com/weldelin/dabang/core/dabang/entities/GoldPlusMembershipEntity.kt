/*
 * Holds one Gold Plus membership record, read from JSON through Gson names and passed between
 * Android components as a Parcelable. Its predicates classify the record by comparing key with
 * GoldPlusStatusEnum keys, with gpPackage and invoiceId used as extra conditions.
 * countdownExpireDay drives the recurring checks and the day-by-day modal checks. The tracking
 * helpers turn periodicity and key into labels. The upgrade, period and expiry fields are vars, so
 * callers can change them after parsing.
 */
package com.weldelin.dabang.core.dabang.entities

import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class GoldPlusMembershipEntity(
    val key: String? = null,
    @SerializedName("package")
    val gpPackage: String? = null,
    val label: String? = null,
    val invoiceId: Int? = null,
    val countdownExpireDay: Int? = null,
    @SerializedName("gp_longterm")
    val gpLongTerm: Boolean = false,
    var upgradeLabel: String? = null,
    var upgradeInvoiceId: Int? = null,
    var gpPeriod: Int? = null,
    var expireDate: String? = null,
    val gpPeriodicity: String? = null
) : Parcelable {

    companion object {
        const val MONTH_VALUE_LABEL = "Bulan"
        const val WEEK_VALUE = "week"
        const val WEEK_VALUE_LABEL = "Minggu"
        const val WAITING_RECURRING_UNDERSCORE = "waiting_recurring_"

        /**
         * Declared on a nullable receiver, so callers can ask for a tracking status even when they
         * have no membership.
         */
        fun GoldPlusMembershipEntity?.getGPStatusForTracking(): String {
            return GoldPlusStatusHelper.getGPStatusForTrackingWithDefault(this)
        }
    }

    fun getExpireDateFormat(): String = DateHelper.convertDateFormat(
        expireDate, "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
        "dd MMM yyyy"
    )

    /**
     * A null countdown gives an empty string and never reaches DateHelper.
     */
    fun getExpireDayWithSlash(): String {
        val calcDate = countdownExpireDay?.let {
            DateHelper.calculateDate(
                System.currentTimeMillis(),
                it, "dd/MM/yyyy"
            )
        }
        return calcDate ?: ""
    }

    fun isRegisterOrWaitingOrMultipleInvoice(): Boolean =
        isRegister() || isWaiting() || isMultipleInvoice()

    /**
     * A waiting key alone is not enough: invoiceId.or0() must be above zero.
     */
    fun isWaiting(): Boolean = key == GoldPlusStatusEnum.WAITING.key && invoiceId.or0() > 0

    fun isRegister(): Boolean = key == GoldPlusStatusEnum.REGISTER.key

    /**
     * Any key outside these four cases counts as Gold Plus, and that includes a null key.
     */
    fun isGp() = !isRegister() && !isWaiting() && !isReview() && !isMultipleInvoice()

    fun isReview(): Boolean = key == GoldPlusStatusEnum.REVIEW.key

    fun isRegisteredGP1(): Boolean {
        // contains matches any key holding the package key. A waiting record matches by its
        // gpPackage instead.
        return key?.contains(GoldPlusStatusEnum.GOLD_PLUS_1.key) == true ||
            (key == GoldPlusStatusEnum.WAITING.key && gpPackage == GoldPlusStatusEnum.GOLD_PLUS_1.key)
    }

    fun isRegisteredGP2(): Boolean {
        return key?.contains(GoldPlusStatusEnum.GOLD_PLUS_2.key) == true ||
            (key == GoldPlusStatusEnum.WAITING.key && gpPackage == GoldPlusStatusEnum.GOLD_PLUS_2.key)
    }

    /**
     * The upper bound is inclusive and there is no lower bound. A countdown of 7 with invoice 12
     * is recurring, 8 is not, and 0 or a negative value is.
     */
    fun isRecurring() = countdownExpireDay != null && countdownExpireDay <= 7 && invoiceId.or0() > 0

    /**
     * Monthly reminders fire at 7, 5, 3 and 1 days left. Weekly reminders fire at 3, 2 and 1.
     */
    fun isRecurringMonthModal() =
        isExpireSevenDay() || isExpireFiveDay() || isExpireThreeDay() || isExpireOneDay()

    fun isRecurringWeekModal() = isExpireThreeDay() || isExpireTwoDay() || isExpireOneDay()

    fun isExpireSevenDay(): Boolean = countdownExpireDay.or0() == 7

    fun isExpireFiveDay(): Boolean = countdownExpireDay.or0() == 5

    fun isExpireThreeDay(): Boolean = countdownExpireDay.or0() == 3

    fun isExpireTwoDay(): Boolean = countdownExpireDay.or0() == 2

    fun isExpireOneDay(): Boolean = countdownExpireDay.or0() == 1

    /**
     * This compares without or0, so a null countdown is not treated as today.
     */
    fun isExpireToday(): Boolean = countdownExpireDay == 0

    fun isExpireAndRecurringNotNull(): Boolean = !expireDate.isNullOrBlank() && !isRecurring()

    /**
     * The comparison ignores case. A null or any other value gets the month label.
     */
    fun getPeriodicityForTracking(): String {
        return if (gpPeriodicity.equals(
                WEEK_VALUE,
                true
            )
        ) WEEK_VALUE_LABEL else MONTH_VALUE_LABEL
    }

    /**
     * For example, "waiting_recurring_" followed by a status keeps only that status.
     */
    fun getStatusForTracking(): String? = key?.replace(WAITING_RECURRING_UNDERSCORE, "")

    /** Property forms of the two tracking values above, as most callers read them. */
    @get:JvmName("periodicityForTrackingValue")
    val periodicityForTracking: String
        get() = getPeriodicityForTracking()

    /**
     * The JvmName annotations keep these getters from clashing at JVM level with the
     * getStatusForTracking and getPeriodicityForTracking methods.
     */
    @get:JvmName("statusForTrackingValue")
    val statusForTracking: String?
        get() = getStatusForTracking()

    /**
     * A registered GP1 record asked about a different code returns true, and the same code returns
     * false. A record in review always returns true. Anything else returns false.
     */
    fun isDifferentRegisteredGP(gpCode: String): Boolean {
        val isSameGPCode = key?.contains(gpCode) == true
        val isError = (key == GoldPlusStatusEnum.WAITING.key && gpPackage == gpCode)
        return when {
            isRegisteredGP1() || isRegisteredGP2() -> !(isSameGPCode || isError)

            isReview() -> true

            else -> false
        }
    }

    fun isOnlyGP1(): Boolean = key?.contains(GoldPlusStatusEnum.GOLD_PLUS_1.key) == true

    /**
     * This needs an exact match, unlike the contains checks used for package keys.
     */
    fun isMultipleInvoice(): Boolean =
        key?.let { it == GoldPlusStatusEnum.WAITING_MULTIPLE.key } == true

}
