/*
 * Implements one Function1 whose caseId picks a branch inside invoke. That branch casts first,
 * second and the call argument p1 to the types it expects, then mostly fills in a UI component
 * state passed as p1. Other branches insert a database row, rename a room or slice a CharSequence.
 * The meaning of number depends on the branch: it can be an index, a month, a height, a style or
 * colour id, a conflict algorithm or a length. All four fields are vals set once by a constructor,
 * so an instance can be invoked repeatedly with different p1 values while its captured values stay
 * fixed.
 */
package unnamed

import android.content.ContentValues
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.sqlite.db.SupportSQLiteDatabase
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.bookingstaysetting.enums.BookingStayEnum
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.TemplateMessageItemCV
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.components.OwnerContractCV
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.InfoCV
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.utils.CalendarUtils
import com.weldelin.dabang.models.LandmarkModel
import com.weldelin.dabang.models.OwnerQuestionModel
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.views.components.BuySaldoCV
import com.weldelin.dabang.views.components.QuestionFieldCV
import java.text.NumberFormat
import java.util.Locale

// Shared lambda body: caseId picks the binding that runs, first/second/number are its captured values.
class ShortcutTagClickListener : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Any value not listed there, such as 2, 5 to 8 or above 20,
     * falls into the else branch. That branch casts first and second to PrimePackageModel and
     * SummaryPackagePrimeFragment, so a mismatched id fails with a ClassCastException only when
     * invoked.
     */
    @JvmField
    val caseId: Int

    /**
     * Per-branch integer. For example, it is the month in case 3, the divider height in case 9,
     * the text style id in case 14 and the colour in case 19.
     */
    @JvmField
    val number: Int

    /**
     * Captured values are not checked at construction; invoke casts them unchecked for the chosen
     * caseId, so a wrong type surfaces only when the lambda runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(number: Int, first: Any?, second: Any?, caseId: Int) {
        // The three constructors differ only in where the Int argument sits; each assigns the same
        // four fields, so the resulting object behaves identically whichever one is used.
        this.caseId = caseId
        this.number = number
        this.first = first
        this.second = second
    }

    constructor(first: Any?, number: Int, second: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.number = number
        this.second = second
    }

    constructor(first: Any?, second: Any?, number: Int, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * Needed for the cast of second to a function type in case 20, which cannot be checked at
     * runtime because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The when expression is the return value: most branches yield Unit, case 1 yields the
        // insert result, case 13 yields setErrorRoomName's result or null, and case 20 yields
        // whatever its callback returns.
        return when (caseId) {
            0 -> {
                val infoCV = first as InfoCV
                val activityCV = second as ActivityCV
                val constraintSet = p1 as ConstraintSet
                // Left and right are both pinned to the title, so the info view spans exactly the
                // title's horizontal extent.
                constraintSet.connect(infoCV.id, ConstraintSet.LEFT, activityCV.binding.titleTextViewCV.id, ConstraintSet.LEFT)
                val id = infoCV.id
                // Info views stack vertically: number above zero anchors this view below the
                // previous info view at infoViewIds[number - 1], so number 2 sits under
                // infoViewIds[1]. Number zero anchors below the subtitle when it has non-blank
                // text, otherwise below the title.
                val anchorId: Int? = if (number > 0) {
                    activityCV.infoViewIds[number - 1]
                } else {
                    val subtitle = activityCV.state.subtitle
                    if (!subtitle.isNullOrBlank()) {
                        activityCV.binding.subtitleTextView.id
                    } else {
                        activityCV.binding.titleTextViewCV.id
                    }
                }
                // The top edge is connected to the chosen anchor's bottom with a 16-step spacing
                // gap.
                constraintSet.connect(id, ConstraintSet.TOP, anchorId!!, ConstraintSet.BOTTOM, Spacing.x16.value)
                constraintSet.connect(infoCV.id, ConstraintSet.RIGHT, activityCV.binding.titleTextViewCV.id, ConstraintSet.RIGHT)
                Unit
            }
            1 -> {
                val table = first as String
                val contentValues = second as ContentValues
                val database = p1 as SupportSQLiteDatabase
                // Here number is the conflict algorithm argument of SupportSQLiteDatabase.insert,
                // and the row id it returns becomes invoke's result.
                database.insert(table, number, contentValues)
            }
            3 -> {
                val datePickerCV = first as DatePickerCV
                val datePickerState = second as DatePickerCV.State
                val textViewState = p1 as TextViewCV.State
                // Here number is the month handed to CalendarUtils and to isMonthEnabled below, so
                // both text and enabled state describe the same month.
                textViewState.text = CalendarUtils.getMonthName(number)
                textViewState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                textViewState.textGravity = Gravity.CENTER
                // The same month check drives both the colour and the enabled flag, so a disabled
                // month is also greyed out.
                textViewState.textColor = if (datePickerCV.isMonthEnabled(datePickerState, number)) ColorPalette.MINE_SHAFT else ColorPalette.MERCURY
                textViewState.componentPadding = Rectangle(Spacing.x0, Spacing.x24)
                textViewState.isEnabled = datePickerCV.isMonthEnabled(datePickerState, number)
                Unit
            }
            4 -> {
                val balanceEntity = first as BalanceEntity
                val context = second as GPTransactionDetailActivity
                val saldoState = p1 as BuySaldoCV.State
                saldoState.saldoAmount = balanceEntity.name
                // The sale price is shown as the struck price and price as the actual one; a null
                // amount leaves the state field null rather than formatting zero.
                saldoState.beforeDiscountPrice = balanceEntity.salePrice?.toStringRupiahNoSpaces()
                saldoState.actualPrice = balanceEntity.price?.toStringRupiahNoSpaces()
                saldoState.discount = balanceEntity.discount
                saldoState.isRecommended = balanceEntity.isRecommendation
                // A null saving counts as zero, so the saving text is set only for a positive
                // amount and otherwise keeps whatever the state already held.
                if ((balanceEntity.saving ?: 0L) > 0L) {
                    saldoState.savingText = context.getString(com.weldelin.dabang.R.string.title_saving) + " " + balanceEntity.saving?.toStringRupiahNoSpaces()
                }
                if ((balanceEntity.cashback ?: 0L) > 0L) {
                    // The German locale groups digits with dots, so a cashback of 25000 is shown
                    // as "+ 25.000".
                    val numberFormat = NumberFormat.getInstance(Locale.GERMAN)
                    saldoState.cashBackText = "+ " + numberFormat.format(balanceEntity.cashback ?: 0L)
                }
                // A null selection flag is treated as not selected.
                saldoState.isSelected = balanceEntity.isSelected == true
                saldoState.isBuyBalanceButton = false
                // The click listener captures the activity and this item's number, so the click
                // handler receives the number this entry was bound with.
                saldoState.containerOnClickListener = ActionDispatchLambda(context, number, 4)
                Unit
            }
            9 -> {
                val spacing = first as Spacing
                val spacing2 = second as Spacing
                val dividerState = p1 as DividerCV.State
                // The first spacing is used in both the first and third positions of the margin,
                // the second spacing in the second, and the last is zero.
                dividerState.componentMargin = Rectangle(spacing, spacing2, spacing, Spacing.x0)
                dividerState.dividerStyle = DividerCV.DividerStyle.STRAIGHT
                dividerState.dividerHeight = number
                Unit
            }
            10 -> {
                val bookingStayEnum = first as BookingStayEnum
                val ownerBookingSettingActivity = second as OwnerBookingSettingActivity
                val stepperState = p1 as InputStepperCV.State
                // The title is the enum value with "an" appended, so a value X is titled "Xan".
                // The description uses the same value lowercased with the device's default locale.
                stepperState.inputTitle = bookingStayEnum.value + "an"
                val lowerCase = bookingStayEnum.value.lowercase(Locale.getDefault())
                stepperState.inputDescription = ownerBookingSettingActivity.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_msg_stepper_description, lowerCase)
                stepperState.unit = bookingStayEnum.unit
                // Step size equals the minimum booking duration, and the current value is number.
                stepperState.steps = bookingStayEnum.minBookingDuration
                stepperState.currentValue = number
                // Whether the stepper may go up or down is decided by the view model from the
                // current number against the enum's maximum counter and minimum duration.
                stepperState.isStepperUpEnabled = ownerBookingSettingActivity.viewModel.isStepperUpEnabled(number, bookingStayEnum.maxCounter)
                stepperState.isStepperDownEnabled = ownerBookingSettingActivity.viewModel.isStepperDownEnabled(number, bookingStayEnum.minBookingDuration)
                // Value changes are routed through MultiActionFunction with id 21, carrying the
                // activity and this enum.
                stepperState.onValueChangedListener = MultiActionFunction(21, ownerBookingSettingActivity, bookingStayEnum)
                Unit
            }
            11 -> {
                val ownerContractCV = first as OwnerContractCV
                val code = second as String
                val alertState = p1 as AlertCV.State
                // Only number 2 produces a warning alert; 1, 3, 4 and any other value give an info
                // alert.
                alertState.alertType = when (number) {
                    1 -> AlertType.INFO_ALERT
                    2 -> AlertType.WARNING_ALERT
                    3, 4 -> AlertType.INFO_ALERT
                    else -> AlertType.INFO_ALERT
                }
                // Only message 3 interpolates the code. Any number outside 1 to 4 leaves the
                // description empty.
                alertState.alertDescription = when (number) {
                    1 -> ownerContractCV.resources.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_info_checkout)
                    2 -> ownerContractCV.resources.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_management_contract_msg_dormelor_account_not_connected)
                    3 -> ownerContractCV.resources.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_waiting_input_code, code)
                    4 -> ownerContractCV.resources.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_extend_contract_from_tenant)
                    else -> ""
                }
                alertState.isAlertBorderLess = true
                Unit
            }
            12 -> {
                val ownerContractDetailActivity = first as OwnerContractDetailActivity
                val code = second as String
                val alertState = p1 as AlertCV.State
                alertState.componentMargin = Rectangle(top = Spacing.x12)
                // Number 2 yields a large warning with title and button. Number 3 yields a medium
                // info alert with the code and a resend button. Any other number shows the
                // check-in date text without a title or button.
                alertState.alertType = when (number) {
                    2 -> AlertType.WARNING_ALERT
                    3 -> AlertType.INFO_ALERT
                    else -> AlertType.INFO_ALERT
                }
                alertState.alertDescription = when (number) {
                    2 -> ownerContractDetailActivity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_not_connected_account_dormelor)
                    3 -> ownerContractDetailActivity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_has_sent_code, code)
                    else -> ownerContractDetailActivity.viewModel.checkinDateForAlertInfoTopSection
                }
                alertState.alertTitle = if (number != 2) null else ownerContractDetailActivity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_not_connected_account_dormelor)
                alertState.alertButtonText = when (number) {
                    2 -> ownerContractDetailActivity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_ask_tenant_to_connect_dormelor_account)
                    3 -> ownerContractDetailActivity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_resend_code)
                    else -> null
                }
                alertState.alertTypeSize = when (number) {
                    2 -> AlertTypeSize.LARGE
                    3 -> AlertTypeSize.MEDIUM
                    else -> AlertTypeSize.MEDIUM
                }
                // The listener is assigned for every number, including cases where the button text
                // is null.
                alertState.onAlertButtonClickListener = { ownerContractDetailActivity.toSendUniqueCodeActivity() }
                Unit
            }
            13 -> {
                val ownerRoomAllotmentActivity = first as OwnerRoomAllotmentActivity
                val roomName = second as String
                val isDuplicate = p1 as Boolean
                // The rename at index number goes to both the view model and the adapter; the
                // adapter call is skipped when no adapter is set.
                ownerRoomAllotmentActivity.viewModel.updateName(number, roomName)
                ownerRoomAllotmentActivity.adapter?.updateName(number, roomName)
                // A duplicate name yields the error string; a non-duplicate yields an empty
                // string, which is still passed on for the same index.
                val errorMessage = (if (isDuplicate) ownerRoomAllotmentActivity else null)
                    ?.getString(com.weldelin.dabang.R.string.msg_error_room_name_duplicate) ?: ""
                // adapterListener is reached through the class rather than the instance; when it
                // is null nothing is reported and the branch returns null.
                OwnerRoomAllotmentActivity.adapterListener?.setErrorRoomName(number, errorMessage)
            }
            14 -> {
                val charSequence = first as CharSequence
                val spacing = second as Spacing
                val textViewState = p1 as TextViewCV.State
                textViewState.text = charSequence
                // Here number is a text style resource id, not a count.
                textViewState.textStyle = number
                textViewState.textColor = ColorPalette.TUNDORA
                textViewState.lineSpacing = Spacing.x2.value.toFloat()
                textViewState.isLinkTextMovementMethod = true
                textViewState.componentMargin = Rectangle(Spacing.x16, spacing, Spacing.x16)
                Unit
            }
            15 -> {
                val landmarkModel = first as LandmarkModel
                val roomDetailActivity = second as RoomDetailActivity
                val tagState = p1 as TagCV.State
                tagState.tagId = landmarkModel.typeKey
                // Only number 0 gets the ACTIVE style; every other number is rendered INACTIVE.
                tagState.tagStyle = if (number == 0) TagCV.TagStyle.ACTIVE else TagCV.TagStyle.INACTIVE
                tagState.tagSize = TagCV.TagSize.MEDIUM
                tagState.text = landmarkModel.name
                // The click listener captures this tag state together with the activity and
                // landmark, so a click can act on the same state object.
                tagState.onClickListener = ComponentBindingLambda2(tagState, roomDetailActivity, landmarkModel, 8)
                tagState.componentMargin = Rectangle(right = Spacing.x12)
                Unit
            }
            16 -> {
                val imageView = first as AppCompatImageView
                val roomDetailActivity = second as RoomDetailActivity
                // number becomes the image's maximum height in pixels. The skeleton view is hidden
                // only if it exists, because of the safe call.
                imageView.maxHeight = number
                roomDetailActivity.binding.kostPremiumView.kosLevelSkeletonCV?.gone()
                Unit
            }
            17 -> {
                val broadcastTemplateModel = first as BroadcastTemplateModel
                val selectBroadcastTemplatesActivity = second as SelectBroadcastTemplatesActivity
                val itemState = p1 as TemplateMessageItemCV.State
                itemState.broadcastTemplate = broadcastTemplateModel
                // The selection listener captures the activity and this item's number.
                itemState.onSelectMessageListener = ActionDispatchLambda(selectBroadcastTemplatesActivity, number, 8)
                Unit
            }
            18 -> {
                val ownerQuestionModel = first as OwnerQuestionModel
                val settingSurveyActivity = second as SettingSurveyActivity
                val it = p1 as QuestionFieldCV.State
                it.ownerQuestionModel = ownerQuestionModel
                it.rightButtonText = settingSurveyActivity.getString(com.weldelin.dabang.lib.core.ui.R.string.delete)
                // The value and validity listeners share the activity and number and differ only
                // by their case id, 0 or 1. The delete button uses RightButtonHandler with id 17.
                it.questionValueListener = SettingSurveyQuestionListener(settingSurveyActivity, number, 0)
                it.validQuestionListener = SettingSurveyQuestionListener(settingSurveyActivity, number, 1)
                it.rightButtonListener = RightButtonHandler(settingSurveyActivity, 17)
                Unit
            }
            19 -> {
                val statisticReportCVHelper = first as StatisticReportCVHelper
                val spacing = second as Spacing
                val textViewState = p1 as TextViewCV.State
                val context = statisticReportCVHelper.context
                // The helper's context may be null, in which case the text is null.
                textViewState.text = context?.getString(com.weldelin.dabang.feature.pprs.R.string.title_report_statistic)
                textViewState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading4
                // Here number is the colour used for the heading text.
                textViewState.textColor = number
                textViewState.componentMargin = Rectangle(Spacing.x16, spacing, Spacing.x16)
                Unit
            }
            20 -> {
                val charSequence = first as CharSequence
                val function1 = second as (CharSequence) -> Any?
                val start = p1 as Int
                // Slices number characters starting at p1, clamping the end to the text length
                // when it is past the end or wraps negative from overflow. For "abcdef" with start
                // 2: number 3 gives end 5 and "cde", number 10 gives end 12 and clamps to "cdef".
                // start itself must lie within 0 to length.
                val end = number + start
                function1(charSequence.subSequence(start, if (end < 0 || end > charSequence.length) charSequence.length else end))
            }
            else -> {
                // Reached for every caseId not matched above, not only one particular value.
                val primePackageModel = first as PrimePackageModel
                val summaryPackagePrimeFragment = second as SummaryPackagePrimeFragment
                val periodState = p1 as PeriodCV.State
                // Both margins come from the model, keyed by number, so an item's spacing depends
                // on the number it was bound with.
                periodState.componentMargin = primePackageModel.getComponentMargin(number)
                periodState.borderMargin = primePackageModel.getBorderMargin(number)
                periodState.packageId = primePackageModel.id
                periodState.day = primePackageModel.name
                periodState.price = primePackageModel.price?.toStringRupiahNoSpaces()
                periodState.priceDisc = primePackageModel.markupPrice?.toStringRupiahNoSpaces()
                periodState.isFavorite = primePackageModel.isFavorite
                val selectedPackage = summaryPackagePrimeFragment.viewModel.packageSelectedModel.value
                // The period is checked when its id equals the id of the package currently held by
                // the fragment's view model.
                periodState.isChecked = selectedPackage?.id == primePackageModel.id
                val discountPercentage = primePackageModel.discountPercentage
                if (discountPercentage != null) {
                    // Discount text is set only when the percentage's integer value is above zero;
                    // otherwise the discount field keeps its prior value.
                    val percentage = discountPercentage.toInt()
                    if (percentage > 0) {
                        periodState.discount = summaryPackagePrimeFragment.getDiscountText(percentage)
                    }
                }
                // Clicks go through CaseDispatchLambda with id 7, capturing the fragment and this
                // package.
                periodState.onClickListener = CaseDispatchLambda(7, summaryPackagePrimeFragment, primePackageModel)
                Unit
            }
        }
    }
}
