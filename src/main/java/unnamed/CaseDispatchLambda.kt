/*
 * Implements many unrelated one-argument callbacks in one Function1 class and picks one by the
 * integer index given at construction. Each branch casts the two captured values and the incoming
 * argument to the types that branch expects. It then fills a component State object, forwards to a
 * listener held in some state, or updates an activity and its view model. Several branches install
 * further callbacks built from other dispatcher classes with their own indices, so a later user
 * action continues in those classes. The creator must pair each index with matching captured
 * values, because a wrong type fails with ClassCastException when the callback runs.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.databinding.ActivityTenantBookingFormBinding
import com.weldelin.dabang.databinding.ActivityTenantNotificationBinding
import com.weldelin.dabang.dialogs.BottomTenantDueDateDialog
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.enums.BookingMethodTypeEnum
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import com.weldelin.dabang.feature.booking.ui.components.BookingFooterSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingTenantSectionCV
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.ui.components.TemplateMessageItemCV
import com.weldelin.dabang.feature.chat.component.SurveyKosLinkCV
import com.weldelin.dabang.feature.chat.component.SurveyTenantConfirmationCV
import com.weldelin.dabang.feature.mamiphoto.ui.activities.StatusPurchaseActivity
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PackagePrimeCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.feature.managecontract.ui.components.TenantInfoSectionCV
import com.weldelin.dabang.feature.myKos.ui.components.ExtendContractCV
import com.weldelin.dabang.feature.myKos.ui.components.PayPersonalizeCV
import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV
import com.weldelin.dabang.feature.pprs.models.PeriodModel
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.models.IdentitySecurityDisclaimerModel
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.activities.TenantNotificationActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.views.StepInputPhotoView
import com.weldelin.dabang.views.TakePictureView
import com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV
import com.weldelin.dabang.views.createkos.StepInputManagerKostView
import com.weldelin.dabang.views.modals.TenantInformationSurveyModal
import com.dormelor.pay.models.ContractSubmissionModel
import com.dormelor.pay.ui.activities.TenantContractSelectKosActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import com.dormelor.pay.ui.views.components.MockDropdownCV

import io.fotoapparat.result.BitmapPhoto

import java.io.File
import java.util.ArrayList

import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * index selects the branch in dispatchInvoke, and first and second are the values captured for
 * that branch. Their meaning changes per branch: for example, index 9 expects a SurveyKosLinkCV
 * and its State, while index 17 expects an activity and a voucher entity.
 */
class CaseDispatchLambda(private val index: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    /**
     * The Function1 entry point discards whatever dispatchInvoke returns, so callers always
     * receive Unit.
     */
    override fun invoke(param: Any?) {
        dispatchInvoke(param)
    }

    /**
     * Every branch returns Unit. The Any? return type only lets each case end with an early
     * return.
     */
    private fun dispatchInvoke(param: Any?): Any? {
        when (index) {
            1 -> {
                val statisticReportDetailCV = first as StatisticReportDetailCV
                val state = second as PeriodModel
                val selectedTag = param as String
                // The tag listener is read from the component's current state at call time, so a
                // listener replaced after this callback was built is still the one invoked. It
                // receives the captured period's key, or an empty string when that key is null.
                val tagCVClickListener = statisticReportDetailCV.state.tagCVClickListener
                if (tagCVClickListener != null) {
                    tagCVClickListener.invoke(state.key.orEmpty())
                }
                return Unit
            }
            3 -> {
                // Copies the stay card's callbacks, payment data, contract and invoice fields into
                // the pay card's state. It sets two values on its own: reload is always required
                // and the divider is always shown.
                val state = first as StayPersonalizeCV.State
                val day = second as Long?
                val payPersonalizeState = param as PayPersonalizeCV.State
                payPersonalizeState.onPay = state.onPay
                payPersonalizeState.onRequestExtend = state.onRequestExtend
                payPersonalizeState.onReload = state.onReload
                payPersonalizeState.paymentValue = state.paymentValue
                payPersonalizeState.paymentLabel = state.paymentLabel
                payPersonalizeState.date = state.dueDate
                payPersonalizeState.isNeedReload = true
                payPersonalizeState.isHideDivider = false
                payPersonalizeState.isContinuableReqContract = state.isContinuableReqContract
                payPersonalizeState.reqExtendStatus = state.reqExtendStatus
                // A missing day count is stored as 0 rather than null.
                payPersonalizeState.day = day ?: 0L
                payPersonalizeState.contract = state.contract
                payPersonalizeState.isAutoExtend = state.isAutoExtend
                payPersonalizeState.nearestUnpaidInvoice = state.nearestUnpaidInvoice
                payPersonalizeState.isFromDBET = state.isFromDbet
                return Unit
            }
            5 -> {
                val onItemChanged = first as Function0<*>
                val stepInputManagerKostView = second as StepInputManagerKostView
                val it = param as Boolean
                // The change notification runs before the visibility update. The manager name and
                // manager phone fields are shown only when the argument is true and are removed
                // from layout (GONE) otherwise.
                onItemChanged.invoke()
                stepInputManagerKostView.binding.inputManagerNameCV.setVisibility(if (it) View.VISIBLE else View.GONE)
                stepInputManagerKostView.binding.inputManagerPhoneCV.setVisibility(if (it) View.VISIBLE else View.GONE)
                return Unit
            }
            7 -> {
                val summaryPackagePrimeFragment = first as SummaryPackagePrimeFragment
                val state = second as PrimePackageModel
                val it = param as PeriodCV
                // The previous selection is cleared before the new package is published to the
                // view model, so any observer sees only the newly chosen package as selected.
                summaryPackagePrimeFragment.resetPreviousSelect()
                summaryPackagePrimeFragment.viewModel.packageSelectedModel.setValue(state)
                return Unit
            }
            9 -> {
                val surveyKosLinkCV = first as SurveyKosLinkCV
                val state = second as SurveyKosLinkCV.State
                val it2 = param as ButtonGroupCV.State
                // If the view has no context, the safe call leaves the button text null instead of
                // failing.
                val context4 = surveyKosLinkCV.getContext()
                it2.primaryButtonText = context4?.getString(com.weldelin.dabang.lib.core.ui.R.string.arrive)
                val context5 = surveyKosLinkCV.getContext()
                it2.secondaryButtonText = context5?.getString(com.weldelin.dabang.lib.core.ui.R.string.no)
                it2.buttonSize = ButtonCV.ButtonSize.SMALL
                // The two buttons share the same survey state and differ only by the index passed
                // to SurveyKosLinkClickListener: 0 for the primary button and 1 for the secondary.
                it2.primaryButtonOnClickListener = SurveyKosLinkClickListener(state, 0)
                it2.secondaryButtonOnClickListener = SurveyKosLinkClickListener(state, 1)
                return Unit
            }
            10 -> {
                val surveyTenantConfirmationCV = first as SurveyTenantConfirmationCV
                val state = second as SurveyTenantConfirmationCV.State
                val it3 = param as ButtonCV.State
                it3.buttonSize = ButtonCV.ButtonSize.SMALL
                val context6 = surveyTenantConfirmationCV.getContext()
                it3.buttonText = context6?.getString(com.weldelin.dabang.lib.core.ui.R.string.confirmation)
                // Each click builds a new ViewActionDispatcher with index 12 over the captured
                // survey state and passes it the clicked view.
                it3.onClickListener = { ViewActionDispatcher(state, 12)(it) }
                return Unit
            }
            12 -> {
                val broadcastTemplateModel = first as BroadcastTemplateModel
                val state = second as TemplateMessageItemCV.State
                val it = param as View
                // The select listener fires only for a template that is not already selected, so
                // tapping the current choice again does nothing.
                if (!broadcastTemplateModel.isSelected) {
                    val onSelectMessageListener = state.onSelectMessageListener
                    if (onSelectMessageListener != null) {
                        onSelectMessageListener.invoke()
                    }
                }
                return Unit
            }
            15 -> {
                val booleanRef = first as Ref.BooleanRef
                val tenantBookingFormActivity3 = second as TenantBookingFormActivity
                val message = param as String
                // The shared flag decides only whether the edit is recorded as the last edited
                // section. The note is stored and the additional-fee info is recomputed in both
                // cases.
                if (booleanRef.element) {
                    tenantBookingFormActivity3.viewModel.lastEditedSection = "Catatan Tambahan"
                }
                tenantBookingFormActivity3.viewModel.note = message
                tenantBookingFormActivity3.viewModel.updateAddFeeInfo()
                return Unit
            }
            17 -> {
                val tenantBookingFormActivity5 = first as TenantBookingFormActivity
                val bookingVoucherEntity = second as BookingVoucherEntity
                val bookingVoucherResponse = param as BookingVoucherResponse
                // On a successful response, the selected voucher becomes (true, response data) and
                // the section is refreshed with no error message. Otherwise the captured entity is
                // kept as (false, entity) and the meta message is shown, which is null when meta
                // is null.
                if (bookingVoucherResponse.isStatus()) {
                    tenantBookingFormActivity5.viewModel.selectedVoucher = true to bookingVoucherResponse.data
                    tenantBookingFormActivity5.updateVoucherSection(null)
                } else {
                    tenantBookingFormActivity5.viewModel.selectedVoucher = false to bookingVoucherEntity
                    val meta = bookingVoucherResponse.meta
                    tenantBookingFormActivity5.updateVoucherSection(meta?.message)
                }
                // The price details and footer are refreshed after either outcome, so totals
                // follow the voucher state that was just set.
                tenantBookingFormActivity5.setDetailPriceSection()
                tenantBookingFormActivity5.updateFooter()
                return Unit
            }
            18 -> {
                val arrayList = first as ArrayList<*>
                val tenantContractSelectKosActivity = second as TenantContractSelectKosActivity
                val it2 = param as RadioGroupCV.State
                it2.componentMargin = Rectangle(Spacing.x16)
                // The list is cast to radio states without a check. A selection is routed to
                // CallbackDispatcher2 with index 21 for the same activity.
                it2.radioButtonList = arrayList as List<com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState>
                it2.onRadioSelectedListener = CallbackDispatcher2(tenantContractSelectKosActivity, 21)
                return Unit
            }
            19 -> {
                val tenantContractSubmissionDetailActivity = first as TenantContractSubmissionDetailActivity
                val it = second as Int?
                val activity = param as Activity
                // Starts an activity of the same class as the argument, passing the contract id as
                // a string and flagging the accept-contract flow. Kotlin turns a null id into the
                // text "null".
                tenantContractSubmissionDetailActivity.launchActivity(
                    activity::class,
                    mapOf(
                        Pair("feature_manage_contract_extra_contract_id", it.toString()),
                        Pair("feature_manage_contract_extra_from_accept_contract_flow", true)
                    )
                )
                return Unit
            }
            20 -> {
                val tenantContractSubmissionListActivity = first as TenantContractSubmissionListActivity
                val it = second as Int?
                val activity = param as Activity
                // Same launch as the detail-screen branch above, started from the submission list
                // activity instead.
                tenantContractSubmissionListActivity.launchActivity(
                    activity::class,
                    mapOf(
                        Pair("feature_manage_contract_extra_contract_id", it.toString()),
                        Pair("feature_manage_contract_extra_from_accept_contract_flow", true)
                    )
                )
                return Unit
            }
            22 -> {
                // Maps one contract submission onto a list item's state. Tapping the item goes to
                // CallbackDispatcher with index 16 on the list activity.
                val data = first as ContractSubmissionModel
                val tenantContractSubmissionListActivity3 = second as TenantContractSubmissionListActivity
                val it7 = param as ContractSubmissionItemCV.State
                it7.componentMargin = Rectangle(Spacing.x16)
                it7.background = com.dormelor.pay.R.drawable.bg_white_border_alto_rounded_4
                it7.registrationId = data.id
                it7.tenantName = data.fullname
                it7.isGoldplus = data.isGoldplus
                it7.roomNumber = data.fullRoomName
                it7.billLabel = data.billLabel
                it7.billPriceLabel = data.billPriceLabel
                it7.onClick = CallbackDispatcher(tenantContractSubmissionListActivity3, 16)
                return Unit
            }
            23 -> {
                val tenantFormDataActivity = first as TenantFormDataActivity
                val bottomTenantDueDateDialog = second as BottomTenantDueDateDialog
                val dueDate = param as String
                // The due date is shown as given and the chooser label switches to the update-data
                // text. Parsing with toInt requires a decimal integer string and throws
                // NumberFormatException otherwise, after the text has already been set.
                tenantFormDataActivity.binding.formDataView.dateTempoTextView.setText(dueDate)
                tenantFormDataActivity.binding.formDataView.chooseDateTempoTextView.setText(bottomTenantDueDateDialog.getString(com.weldelin.dabang.R.string.action_update_data))
                tenantFormDataActivity.viewModel.dateTempo = dueDate.toInt()
                // The submit button is re-evaluated only after dateTempo holds the new value.
                tenantFormDataActivity.updateSubmitButton()
                return Unit
            }
            25 -> {
                val identitySecurityDisclaimerModel = first as IdentitySecurityDisclaimerModel
                val tenantInformationFormActivity = second as TenantInformationFormActivity
                val alertState = param as AlertCV.State
                // Builds a large info alert from the disclaimer model, with no close icon, so the
                // alert button is its only control. That button is routed to
                // ActionDispatchFunction with index 18, the activity and the model.
                alertState.alertTypeSize = AlertTypeSize.LARGE
                alertState.alertType = AlertType.INFO_ALERT
                alertState.alertDescription = identitySecurityDisclaimerModel.title
                alertState.alertButtonText = identitySecurityDisclaimerModel.buttonLabel
                alertState.isAlertCloseIconVisible = false
                alertState.onAlertButtonClickListener = ActionDispatchFunction(18, tenantInformationFormActivity, identitySecurityDisclaimerModel)
                return Unit
            }
            28 -> {
                val tenantNotificationActivity = first as TenantNotificationActivity
                val activityTenantNotificationBinding = second as ActivityTenantNotificationBinding
                val filterModel = param as FilterModel
                // The comparison with the main-filter label ignores case. A match shows page 0 of
                // the pager, and any other filter value, including an unknown one, shows page 1.
                if (filterModel.value.equals(tenantNotificationActivity.getString(com.weldelin.dabang.core.R.string.notification_filter_label_main), true)) {
                    activityTenantNotificationBinding.notificationTenantViewPager.setCurrentItem(0)
                } else {
                    activityTenantNotificationBinding.notificationTenantViewPager.setCurrentItem(1)
                }
                return Unit
            }
            else -> {
                // Every index not listed above lands here, so this branch must receive a list of
                // ReasonModel and a TenantProfileCheckerActivity. The "next" action goes to
                // TenantProfileCheckerHandler with index 0.
                val reasonList = first as ArrayList<*>
                val tenantProfileCheckerActivity = second as TenantProfileCheckerActivity
                val it2 = param as ReportReasonModalCV.State
                it2.reasonList = reasonList as ArrayList<com.weldelin.dabang.feature.tenant.background.checker.models.ReasonModel>
                it2.nextClickListener = TenantProfileCheckerHandler(tenantProfileCheckerActivity, 0)
                return Unit
            }
        }
    }
}
