/*
 * Holds the owner's minimum and maximum check-in settings as pairs of unit index and amount.
 * processIntent seeds these pairs from the incoming intent, and the two setters update them. Each
 * unit has a factor, and convertValue multiplies it by the amount. The validity and error checks
 * compare those products for the minimum against the maximum. Getters turn the stored pairs into
 * radio states, labels and identifier strings, and getCheckinDatePayloadActivityResult turns them
 * back into a BookingStaySettingModel, keyed by unit key, for the result intent.
 */
package com.weldelin.dabang.feature.bookingstaysetting.viewModels

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.enums.CheckinDateSettingTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.DateTypeEnum
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import com.weldelin.dabang.feature.bookingstaysetting.models.CheckinDateOptionModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState

class OwnerCheckinDateSettingViewModel : MamiViewModel() {

    companion object {
        /**
         * Prefixes of the strings built by the two identifier methods.
         */
        const val ID_MIN_CHECKIN_DATE_SETTING = "minCheckinDateSetting"
        const val ID_MAX_CHECKIN_DATE_SETTING = "maxCheckinDateSetting"
    }

    private var checkinDateSetting: BookingStaySettingModel? = null
    /**
     * Keyed by a CheckinDateSettingTypeEnum key; first is an index into checkinDateOptions and
     * second is the chosen amount. Most getters read a missing entry as index 0 and amount 0.
     */
    private val checkinDateInputs = HashMap<String, Pair<Int, Int>>()

    /**
     * Positions matter: they are the stored unit indexes and the unit radio ids, so reordering
     * changes what saved pairs mean. Factors turn an amount into one common day count, e.g. 2
     * weeks gives 14.
     */
    private val checkinDateOptions: ArrayList<CheckinDateOptionModel> by lazy {
        arrayListOf(
            CheckinDateOptionModel(
                key = "day",
                local = "Hari",
                values = ArrayList((1..7).toList()),
                conversionFactor = 1
            ),
            CheckinDateOptionModel(
                key = "week",
                local = "Minggu",
                values = ArrayList((1..4).toList()),
                conversionFactor = 7
            ),
            CheckinDateOptionModel(
                key = "month",
                local = "Bulan",
                values = ArrayList((1..12).toList()),
                conversionFactor = 30
            ),
            CheckinDateOptionModel(
                key = "year",
                local = "Tahun",
                values = ArrayList((1..3).toList()),
                conversionFactor = 365
            )
        )
    }

    /**
     * Omitting unitIndex keeps the unit already stored, so a value-only call changes just the
     * amount. Nulls become 0, but a -1 index stays -1.
     */
    fun setMaximumCheckinDateInput(
        unitIndex: Int? = checkinDateInputs[CheckinDateSettingTypeEnum.MAXIMUM.key]?.first,
        value: Int?
    ) {
        checkinDateInputs[CheckinDateSettingTypeEnum.MAXIMUM.key] = Pair(
            unitIndex ?: 0,
            value ?: 0
        )
    }

    /**
     * Same rules as the maximum setter, applied to the minimum entry.
     */
    fun setMinimumCheckinDateInput(
        unitIndex: Int? = checkinDateInputs[CheckinDateSettingTypeEnum.MINIMUM.key]?.first,
        value: Int?
    ) {
        checkinDateInputs[CheckinDateSettingTypeEnum.MINIMUM.key] = Pair(
            unitIndex ?: 0,
            value ?: 0
        )
    }

    /**
     * An index outside the list, such as -1, gives factor 0 and so a result of 0. Index 2 with
     * value 3 gives 30 * 3 = 90.
     */
    fun convertValue(index: Int, value: Int) =
        (checkinDateOptions.getOrNull(index)?.conversionFactor ?: 0) * value

    /**
     * Any key other than MINIMUM, not just MAXIMUM, gets the maximum subtitle; the same holds for
     * the value subtitle below.
     */
    fun getCheckinDateModalUnitSubtitle(key: CheckinDateSettingTypeEnum): String =
        if (key == CheckinDateSettingTypeEnum.MINIMUM)
            ApplicationProvider.context.getString(R.string.feature_booking_stay_setting_subtitle_min_checkindate_unit)
        else ApplicationProvider.context.getString(R.string.feature_booking_stay_setting_subtitle_max_checkindate_unit)

    fun getCheckinDateModalValueSubtitle(key: CheckinDateSettingTypeEnum): String =
        if (key == CheckinDateSettingTypeEnum.MINIMUM)
            ApplicationProvider.context.getString(R.string.feature_booking_stay_setting_subtitle_min_checkindate_value)
        else ApplicationProvider.context.getString(R.string.feature_booking_stay_setting_subtitle_max_checkindate_value)

    fun getCheckinDateOptionList(): ArrayList<CheckinDateOptionModel> = checkinDateOptions

    /**
     * A missing entry falls back to the first unit's key and amount 0, while a stored -1 index
     * gives a null unit key.
     */
    fun getCheckinDatePayloadActivityResult(): Intent = Intent().apply {
        putExtra("payload_checkin_date_settings", BookingStaySettingModel().apply {
            val minCheckinDateOption = checkinDateInputs[CheckinDateSettingTypeEnum.MINIMUM.key]
            minCheckinDateUnit = checkinDateOptions
                .getOrNull(minCheckinDateOption?.first ?: 0)?.key
            minCheckinDate = minCheckinDateOption?.second ?: 0

            val maxCheckinDateOption = checkinDateInputs[CheckinDateSettingTypeEnum.MAXIMUM.key]
            maxCheckinDateUnit = checkinDateOptions
                .getOrNull(maxCheckinDateOption?.first ?: 0)?.key
            maxCheckinDate = maxCheckinDateOption?.second ?: 0
        })
    }

    /**
     * Radio ids are option indexes, so the chosen id can be passed straight back as unitIndex.
     */
    fun getCheckinDateUnitRadioList(type: CheckinDateSettingTypeEnum): List<RadioCVState> =
        checkinDateOptions.mapIndexed { index, option ->
            RadioCVState().also {
                it.id = index
                it.radioDescription = option.local
                it.isRadioSelected =
                    getCurrentCheckinDateInput(type.key).first == index
            }
        }.toList()

    fun getCurrentCheckinDateInput(key: String): Pair<Int, Int> = checkinDateInputs[key] ?: Pair(0, 0)

    /**
     * Unlike the unit list, ids here are the amounts themselves. An unknown unit index yields an
     * empty list.
     */
    fun getCurrentCheckinDateValues(key: String): List<RadioCVState> {
        val checkinDateOptions = this.checkinDateOptions
        val selectedCheckinDateUnit = checkinDateInputs[key]?.first ?: 0
        val checkinDateOption = checkinDateOptions.getOrNull(selectedCheckinDateUnit)
        return checkinDateOption?.values?.map { value ->
            RadioCVState().also {
                it.id = value
                it.radioDescription = value.toString()
                it.isRadioSelected = value == getCurrentCheckinDateInput(key).second
            }
        } ?: emptyList()
    }

    fun getCurrentSelectedUnit(key: String): String {
        val checkinDateOptions = this.checkinDateOptions
        val selectedCheckinDateUnit = checkinDateInputs[key]?.first ?: 0
        val checkinDateOption = checkinDateOptions.getOrNull(selectedCheckinDateUnit)
        // The template turns a missing option into the text "null" rather than an empty string.
        return "${checkinDateOption?.local}"
    }

    fun getGenericInputState(isAmountInput: Boolean) =
        InputSelectCV.State().also {
            it.inputTitle = if (isAmountInput)
                ApplicationProvider.context.getString(R.string.feature_booking_stay_setting_title_amount)
            else ApplicationProvider.context.getString(R.string.feature_booking_stay_setting_title_time_unit)
        }


    /**
     * Joins the error flag, value list, amount, unit index and unit label. The result therefore
     * changes whenever any of these parts of the maximum state changes.
     */
    fun getMaxCheckinDateInputIdentifier(): String {
        return "$ID_MAX_CHECKIN_DATE_SETTING${isDisplayMaxCheckinDateError()}" +
                "${getCurrentCheckinDateValues(CheckinDateSettingTypeEnum.MAXIMUM.key)}" +
                "${getCurrentCheckinDateInput(CheckinDateSettingTypeEnum.MAXIMUM.key).second}" +
                "${getCurrentCheckinDateInput(CheckinDateSettingTypeEnum.MAXIMUM.key).first}" +
                "${getCurrentSelectedUnit(CheckinDateSettingTypeEnum.MAXIMUM.key)}"
    }

    /**
     * Built like the maximum identifier, plus the disabled flag.
     */
    fun getMinCheckinDateInputIdentifier(): String {
        return "$ID_MIN_CHECKIN_DATE_SETTING${isMinCheckinDateDisabled()}${isDisplayMinCheckinDateError()}" +
                "${getCurrentCheckinDateValues(CheckinDateSettingTypeEnum.MINIMUM.key)}" +
                "${getCurrentCheckinDateInput(CheckinDateSettingTypeEnum.MINIMUM.key).second}" +
                "${getCurrentCheckinDateInput(CheckinDateSettingTypeEnum.MINIMUM.key).first}" +
                "${getCurrentSelectedUnit(CheckinDateSettingTypeEnum.MINIMUM.key)}"

    }

    /**
     * Compares the label from checkinDateOptions, not its key, ignoring case.
     */
    fun isCurrentlyDayUnit(type: CheckinDateSettingTypeEnum) =
        getCurrentSelectedUnit(type.key).equals(DateTypeEnum.DAY.value, true)

    fun isDisplayMaxCheckinDateError(): Boolean {
        val minOption = checkinDateInputs[CheckinDateSettingTypeEnum.MINIMUM.key]
        val minDaysEquivalent =
            convertValue(minOption?.first ?: 0, minOption?.second ?: 0)
        val maxOption = checkinDateInputs[CheckinDateSettingTypeEnum.MAXIMUM.key]
        val maxDaysEquivalent =
            convertValue(maxOption?.first ?: 0, maxOption?.second ?: 0)

        // The inequality test is already implied by the less-than. The result is true only when
        // the maximum converts to fewer days, e.g. minimum 2 weeks (14) against maximum 10 days
        // (10).
        return maxDaysEquivalent != minDaysEquivalent && maxDaysEquivalent < minDaysEquivalent
    }

    fun isDisplayMinCheckinDateError(): Boolean {
        val minOption = checkinDateInputs[CheckinDateSettingTypeEnum.MINIMUM.key]
        val minDaysEquivalent =
            convertValue(minOption?.first ?: 0, minOption?.second ?: 0)
        val maxOption = checkinDateInputs[CheckinDateSettingTypeEnum.MAXIMUM.key]
        val maxDaysEquivalent =
            convertValue(maxOption?.first ?: 0, maxOption?.second ?: 0)

        // Equal totals flag the minimum instead, e.g. 1 week against 7 days. Two entries worth
        // zero also match, so an unset or unknown-unit pair on both sides shows this error.
        return maxDaysEquivalent == minDaysEquivalent
    }

    fun isMinCheckinDateDisabled(): Boolean {
        val minCheckinDate = checkinDateInputs[CheckinDateSettingTypeEnum.MINIMUM.key]
        // Only an explicitly stored (0, 0) counts. With no entry, both comparisons are against
        // null and the result is false.
        return minCheckinDate?.first == 0 && minCheckinDate?.second == 0
    }

    fun isValidInput(): Boolean {
        val minCheckinDate = checkinDateInputs[CheckinDateSettingTypeEnum.MINIMUM.key]
        val checkinMinEquivalent =
            convertValue(minCheckinDate?.first ?: 0, minCheckinDate?.second ?: 0)
        val maxCheckinDate = checkinDateInputs[CheckinDateSettingTypeEnum.MAXIMUM.key]
        val checkinMaxEquivalent =
            convertValue(maxCheckinDate?.first ?: 0, maxCheckinDate?.second ?: 0)
        // Strictly greater, so equal totals, which show the minimum error, are invalid too, as is
        // a maximum that converts to 0.
        return checkinMaxEquivalent > checkinMinEquivalent
    }

    fun processIntent(intent: Intent) {
        // Used only for this seeding. A missing extra leaves it null, every key match fails, and
        // both entries become (-1, 0).
        this.checkinDateSetting = intent.getParcelableExtra("extra_checkin_date")
        val checkinDateOptions = this.checkinDateOptions
        // An unknown unit is stored as index -1, which matches no option
        checkinDateOptions.indexOfFirst { it.key == checkinDateSetting?.minCheckinDateUnit }
            .let { minUnitIndex ->
                setMinimumCheckinDateInput(
                    unitIndex = minUnitIndex,
                    value = checkinDateSetting?.minCheckinDate
                )
            }
        // Each call writes its own key, so the maximum does not depend on the minimum seeded just
        // before it.
        checkinDateOptions.indexOfFirst { it.key == checkinDateSetting?.maxCheckinDateUnit }
            .let { maxUnitIndex ->
                setMaximumCheckinDateInput(
                    unitIndex = maxUnitIndex,
                    value = checkinDateSetting?.maxCheckinDate
                )
            }
    }

}
