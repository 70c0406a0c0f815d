/*
 * Turns booking-stay settings into display rules and tenant-facing texts. Type strings become
 * enums, rent counts and document flags become a single rule list, and text templates read from
 * the remote config key "booking_stay_settings_tenant_config_new" are filled by replacing the
 * placeholder tokens below with formatted durations. Each tenant message or model method fetches
 * and parses that config again on every call. If parsing throws, parseTenantConfig builds the
 * templates from string resources instead, which needs ApplicationProvider.context to be
 * available.
 */
package com.weldelin.dabang.feature.bookingstaysetting.helpers

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingCriteriaEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum.DAILY
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum.MONTHLY
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum.QUARTERLY
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum.SEMIANNUALLY
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum.WEEKLY
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum.YEARLY
import com.weldelin.dabang.feature.bookingstaysetting.enums.DateTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.DateTypeEnum.DAY
import com.weldelin.dabang.feature.bookingstaysetting.enums.DateTypeEnum.MONTH
import com.weldelin.dabang.feature.bookingstaysetting.enums.DateTypeEnum.WEEK
import com.weldelin.dabang.feature.bookingstaysetting.enums.DateTypeEnum.YEAR
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingRentCountModel
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import com.weldelin.dabang.feature.bookingstaysetting.models.CheckinDatePreviewModel
import com.weldelin.dabang.feature.bookingstaysetting.models.DetailBookingPreviewModel
import com.weldelin.dabang.feature.bookingstaysetting.models.TenantConfigModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Locale

object BookingStaySettingsHelper {
    /**
     * Placeholder tokens searched for in the config templates; each is replaced only in the
     * template fields that the matching method rewrites.
     */
    const val KEY_MIN_CHECKIN_DATE = "{min_checkin_date}"
    const val KEY_MAX_CHECKIN_DATE = "{max_checkin_date}"
    const val KEY_RENT_COUNT = "{rent_count}"
    const val KEY_RENT_MIN_DURATION = "{min_duration}"
    const val WEEK_TO_DAY_FACTOR = 7
    const val MONTH_TO_DAY_FACTOR = 30
    /**
     * Default upper check-in bound, placed in maxCheckinDate with the unit "month" by
     * getDefaultBookingStaySettingsModel.
     */
    const val DEFAULT_MAX_MONTH_CHECKIN = 2

    /**
     * Matches by each enum entry's type field; a null or unknown type gives null, which the
     * rent-count methods treat as a signal to skip their templates.
     */
    fun getBookingStayEnumByType(type: String?): BookingStayEnum? {
        return when (type) {
            YEARLY.type -> YEARLY
            SEMIANNUALLY.type -> SEMIANNUALLY
            QUARTERLY.type -> QUARTERLY
            MONTHLY.type -> MONTHLY
            WEEKLY.type -> WEEKLY
            DAILY.type -> DAILY
            else -> null
        }
    }

    /**
     * Unlike getBookingStayEnumByType, an unmatched or null key falls back to DAY, so a unit is
     * always found.
     */
    fun getDateTypeEnumByKey(key: String?): DateTypeEnum {
        return when(key){
            YEAR.key -> YEAR
            MONTH.key -> MONTH
            WEEK.key -> WEEK
            else -> DAY
        }
    }

    /**
     * Zero switches to the "di … H" phrasing instead of a number; for example, 3 with a key that
     * matches MONTH.key gives "3 " followed by MONTH.value.
     */
    fun formatDurationWithUnit(duration: Int, key: String?): String{
        return if (duration == 0){
            "di ${getDateTypeEnumByKey(key).value} H"
        } else{
            "$duration ${getDateTypeEnumByKey(key).value}"
        }
    }

    fun getStringFromResource(@StringRes resId: Int): String {
        return ApplicationProvider.context.getString(resId)
    }

    // Falls back to the bundled templates when the remote config can't be parsed
    fun parseTenantConfig(json: String?) : TenantConfigModel {
        // A null json makes the !! throw NullPointerException, which the Exception clause also
        // catches, so missing config and malformed JSON both reach the resource fallback.
        return try {
            GSONManager.fromJson(json!!, TenantConfigModel::class.java)
        } catch (e: Exception) {
            val minCheckinDateModel = DetailBookingPreviewModel(
                getStringFromResource(R.string.feature_booking_stay_setting_default_title_min_checkin_date_tenant_template),
                getStringFromResource(R.string.feature_booking_stay_setting_default_description_min_checkin_date_tenant_template)
            )
            val maxCheckinDateModel = DetailBookingPreviewModel(
                getStringFromResource(R.string.feature_booking_stay_setting_default_title_max_checkin_date_tenant_template),
                getStringFromResource(R.string.feature_booking_stay_setting_default_description_max_checkin_date_tenant_template)
            )
            val minDurationModel = DetailBookingPreviewModel(
                getStringFromResource(R.string.feature_booking_stay_setting_default_title_min_duration_template),
                getStringFromResource(R.string.feature_booking_stay_setting_default_description_min_duration_template)
            )
            val checkinDateModel = CheckinDatePreviewModel(minCheckinDateModel, maxCheckinDateModel)

            TenantConfigModel(checkinDateModel, minDurationModel)
        }
    }

    /**
     * Rent-count rules come first, followed by document rules in the fixed order KTP, marriage,
     * family card, swab; isNeedDocument later recognises these document entries by comparing
     * durationUnit with the same criteria values.
     */
    fun getBookingRules(model: BookingStaySettingModel): ArrayList<BookingRentCountModel> {
        val bookingRules: ArrayList<BookingRentCountModel> = ArrayList()
        // getResultRentCount removes daily entries from model.rentCount in place, so the model's
        // own list loses them as well.
        val rentCountModel: ArrayList<BookingRentCountModel>? = getResultRentCount(model.rentCount)
        // A null rentCount contributes nothing, and the document rules are still added.
        bookingRules.addAll(rentCountModel ?: ArrayList())

        if (model.requiredIdentityBooking)
            bookingRules.add(BookingRentCountModel(BookingCriteriaEnum.KTP.value))
        if (model.requiredMarriageBook)
            bookingRules.add(BookingRentCountModel(BookingCriteriaEnum.MARRIAGE.value))
        if (model.requiredFamilyCard)
            bookingRules.add(BookingRentCountModel(BookingCriteriaEnum.FAMILY.value))
        if (model.requiredSwabTestResult)
            bookingRules.add(BookingRentCountModel(BookingCriteriaEnum.SWAB.value))

        return bookingRules
    }

    /**
     * Check-in can start 0 days ahead and end maxMonth months ahead; formatted, the minimum reads
     * "di <DAY.value> H", because zero takes the special branch and DAY is the fallback unit
     * anyway.
     */
    fun getDefaultBookingStaySettingsModel(maxMonth: Int = DEFAULT_MAX_MONTH_CHECKIN): BookingStaySettingModel {
        return BookingStaySettingModel().apply {
            minCheckinDate = 0
            minCheckinDateUnit = "day"
            maxCheckinDate = maxMonth
            maxCheckinDateUnit = "month"
        }
    }

    fun getResultRentCount(model: ArrayList<BookingRentCountModel>?): ArrayList<BookingRentCountModel>? {
        model?.let {
            // Mutates and returns the caller's own list rather than a filtered copy.
            it.removeAll { rentCount -> rentCount.durationUnit == BookingStayEnum.DAILY.type }
        }

        return model
    }

    fun getTenantMaxCheckinDateCalendarForPrebookCase(maxCheckinDate: Int): CalendarDay {
        return DateHelper.getCalendarDayWithPlus(0, maxCheckinDate, 0)
    }

    fun getTenantMaxCheckinDateMessage(bssModel: BookingStaySettingModel): String {
        // If the config, preview, max entry or description is missing, the safe-call chain yields
        // null and toString() returns the text "null".
        return parseTenantConfig(RemoteConfig.getString("booking_stay_settings_tenant_config_new")).checkinDatePreview?.max?.description?.replace(
            KEY_MAX_CHECKIN_DATE, formatDurationWithUnit(bssModel.maxCheckinDate, bssModel.maxCheckinDateUnit.toString()))
            .toString()
    }

    fun getTenantMaxCheckinDateModel(bssModel: BookingStaySettingModel): DetailBookingPreviewModel {
        val tenantConfig = parseTenantConfig(RemoteConfig.getString("booking_stay_settings_tenant_config_new"))

        // The description behaves like getTenantMaxCheckinDateMessage, but the title uses !!, so a
        // config without a max title throws NullPointerException here.
        return DetailBookingPreviewModel(
            description = tenantConfig.checkinDatePreview?.max?.description?.replace(
                KEY_MAX_CHECKIN_DATE, formatDurationWithUnit(bssModel.maxCheckinDate, bssModel.maxCheckinDateUnit.toString()))
                .toString(),
            title = tenantConfig.checkinDatePreview?.max?.title!!
        )
    }

    /**
     * Mirror of the max variant: reads the min entry and replaces KEY_MIN_CHECKIN_DATE with the
     * formatted minCheckinDate and its unit.
     */
    fun getTenantMinCheckinDateMessage(bssModel: BookingStaySettingModel): String {
        return parseTenantConfig(RemoteConfig.getString("booking_stay_settings_tenant_config_new")).checkinDatePreview?.min?.description?.replace(
            KEY_MIN_CHECKIN_DATE, formatDurationWithUnit(bssModel.minCheckinDate, bssModel.minCheckinDateUnit.toString()))
            .toString()
    }

    fun getTenantMinCheckinDateModel(bssModel: BookingStaySettingModel): DetailBookingPreviewModel {
        val tenantConfig = parseTenantConfig(RemoteConfig.getString("booking_stay_settings_tenant_config_new"))

        // As with the max model, a missing min title throws, while a missing description becomes
        // "null".
        return DetailBookingPreviewModel(
            description = tenantConfig.checkinDatePreview?.min?.description?.replace(
                KEY_MIN_CHECKIN_DATE, formatDurationWithUnit(bssModel.minCheckinDate, bssModel.minCheckinDateUnit.toString()))
                .toString(),
            title = tenantConfig.checkinDatePreview?.min?.title!!
        )
    }

    fun getTenantMinRentCountMessage(minRentCount: BookingRentCountModel): String {
        val tenantConfig = parseTenantConfig(RemoteConfig.getString("booking_stay_settings_tenant_config_new"))
        // For a null or unknown unit, the raw durationUnit (or "" if null) is returned without
        // using the template.
        val type = getBookingStayEnumByType(minRentCount.durationUnit) ?: return minRentCount.durationUnit ?: ""

        // Both tokens are replaced in the description; for a unit matching MONTHLY.type with
        // duration 2, KEY_RENT_COUNT becomes MONTHLY.value in lower case and KEY_RENT_MIN_DURATION
        // becomes "2 " followed by MONTHLY.unit.
        return tenantConfig
            .bookingMinDurationPreview?.description?.replace(KEY_RENT_COUNT, type.value.lowercase(Locale.getDefault()))
            ?.replace(KEY_RENT_MIN_DURATION, "${minRentCount.duration} ${type.unit}").toString()
    }

    fun getTenantMinRentCountModel(minRentCount: BookingRentCountModel): DetailBookingPreviewModel {
        val tenantConfig = parseTenantConfig(RemoteConfig.getString("booking_stay_settings_tenant_config_new"))
        // For an unknown unit, the raw unit text becomes the title and the description is left
        // empty.
        val type = getBookingStayEnumByType(minRentCount.durationUnit) ?: return DetailBookingPreviewModel(
            title = minRentCount.durationUnit ?: "",
            description = ""
        )

        // Here the title only replaces KEY_RENT_COUNT and the description only replaces
        // KEY_RENT_MIN_DURATION, unlike getTenantMinRentCountMessage, which replaces both in the
        // description.
        return DetailBookingPreviewModel(
            title = tenantConfig
                .bookingMinDurationPreview?.title?.replace(KEY_RENT_COUNT, type.value.lowercase(Locale.getDefault())).toString(),
            description = tenantConfig
                .bookingMinDurationPreview?.description?.
                replace(KEY_RENT_MIN_DURATION, "${minRentCount.duration} ${type.unit}").toString()
        )
    }

    /**
     * True only for the four criteria values that getBookingRules stores for document
     * requirements; rent-count entries compare durationUnit against those values and do not match.
     */
    @VisibleForTesting
    fun isNeedDocument(bssmodel : BookingRentCountModel): Boolean {
        return bssmodel.durationUnit == BookingCriteriaEnum.FAMILY.value
            || bssmodel.durationUnit == BookingCriteriaEnum.KTP.value
            || bssmodel.durationUnit == BookingCriteriaEnum.MARRIAGE.value
            || bssmodel.durationUnit == BookingCriteriaEnum.SWAB.value
    }

    /**
     * Declared nullable, yet every branch returns a non-null Boolean: document entries always give
     * true, and other entries give true only when duration exceeds their unit's
     * minBookingDuration. An unknown unit uses 6 as the threshold, so duration 6 gives false and
     * duration 7 gives true.
     */
    fun isNeedShowSpecialRulesMinCheckIn(bssmodel: BookingRentCountModel): Boolean? {
        val rentCheckInAdjustValue = when (bssmodel.durationUnit) {
            YEARLY.type -> YEARLY.minBookingDuration
            SEMIANNUALLY.type -> SEMIANNUALLY.minBookingDuration
            QUARTERLY.type -> QUARTERLY.minBookingDuration
            MONTHLY.type -> MONTHLY.minBookingDuration
            WEEKLY.type -> WEEKLY.minBookingDuration
            DAILY.type -> DAILY.minBookingDuration
            else -> 6
        }

        return if (isNeedDocument(bssmodel)) {
            true
        } else {
            bssmodel.duration > rentCheckInAdjustValue
        }
    }
}
