/*
 * Picks one UI callback by the index given at construction, casts the two captured values and the
 * call's argument to the types that case expects, then fills a component state or acts on an
 * activity. Most cases set a state's text, type and click listeners, and build those listeners
 * from other indexed action classes around the captured activity, view or callback. The booking
 * cases instead update the view model and then refresh the form's sections in a set order. Nothing
 * checks the index against the captured values until invoke runs, so a mismatch shows up as a
 * failed cast at call time.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.databinding.ActivityTenantBookingFormBinding
import com.weldelin.dabang.databinding.ActivityTenantFormDataBinding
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
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel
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
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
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

// Cases of CaseDispatchLambda that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class CaseDispatchLambdaNewerVersion(private val index: Int, private val first: Any?, private val second: Any?) {
    /**
     * The index alone chooses the branch. The first and second values were captured at
     * construction, while the argument differs per call: a checked flag, a clicked view, a photo,
     * a selected string or a state object to fill. An index with no matching branch falls through
     * the when and does nothing.
     */
    fun invoke(vararg args: Any?) {
        when (index) {
            0 -> {
                val stageInputTextWithChecklistCV = first as StageInputTextWithCheklistCV
                val state = second as StageInputTextWithCheklistCV.State
                val checked = param as Boolean
                // The flag is raised before the state's own callback runs, so that callback
                // already sees the view as being edited.
                stageInputTextWithChecklistCV.onActiveEditingView = true
                // The edit callback is optional. When the state has none, only the editing flag
                // and the checked value change.
                val onActiveEditView = state.onActiveEditView
                if (onActiveEditView != null) {
                    onActiveEditView.invoke()
                }
                // The new checked value is stored in the state before the view is redrawn from it,
                // so the view and the state agree after this branch.
                state.isChecked = checked
                stageInputTextWithChecklistCV.updateCheckedView(checked, state.inputType)
                return Unit
            }
            2 -> {
                val statusPurchaseActivity = first as StatusPurchaseActivity
                // The button state is used only for its class's simple name, which becomes the
                // fragment tag. Every sheet shown from this branch therefore gets the same tag.
                val buttonState = second as ButtonCV.State
                val it = param as View
                // The guide sections are read from the view model at click time, so the sheet
                // shows whatever guide has loaded by then; if none has loaded, the list argument
                // is null.
                val mamiPhotoBottomSheet = MamiPhotoGuideModalCV.create(ModalStateInitializer(21))
                val bundle = Bundle()
                val photoGuide = (statusPurchaseActivity.viewModel as MamiPhotoOnBoardingViewModel).photoGuide.getValue()
                // The list goes into the sheet's arguments bundle under this key, so the sheet
                // gets it through its arguments and not through a direct call.
                bundle.putParcelableArrayList("guide_list_arguments", photoGuide?.sections)
                mamiPhotoBottomSheet.setArguments(bundle)
                mamiPhotoBottomSheet.show(
                    statusPurchaseActivity.getSupportFragmentManager(),
                    buttonState.javaClass.getSimpleName()
                )
                return Unit
            }
            11 -> {
                // Photo result handler: the captured view and target file are passed through with
                // the photo, and the handler's result is returned to the caller.
                return TakePictureView.handleBitmapPhoto(first as TakePictureView, second as File, param as BitmapPhoto)
            }
            13 -> {
                val tenantBookingFormActivity = first as TenantBookingFormActivity
                val state = second as ActivityTenantBookingFormBinding
                val it = param as BookingFooterSectionCV.State
                // The selected price is read once and used in every branch below. The voucher
                // discount is computed from it before the payment type is checked, but it is used
                // only when the booking is not a down payment.
                val selectedPrice = tenantBookingFormActivity.viewModel.selectedPrice
                val value = tenantBookingFormActivity.viewModel.getVoucherDiscount(selectedPrice)
                // Down-payment bookings never show the voucher: voucher and strikethrough total
                // are cleared and the total is the down-payment label, even when a discount
                // exists.
                if (tenantBookingFormActivity.viewModel.firstPaymentType == BookingMethodTypeEnum.DOWN_PAYMENT) {
                    it.voucher = null
                    it.totalBeforeDiscount = null
                    it.total = selectedPrice?.downPaymentLabel
                } else if (value != null) {
                    // The discount is formatted as rupiah without spaces and filled into the
                    // save-amount string. Because value is known to be non-null here, or0 has no
                    // effect on this line.
                    it.voucher = tenantBookingFormActivity.getString(com.weldelin.dabang.lib.core.ui.R.string.save_n_amount, value.or0().toStringRupiahNoSpaces())
                    it.totalBeforeDiscount = selectedPrice?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                    // With a discount, total = first payment without DP admin fee minus discount,
                    // e.g. 1,500,000 - 100,000 = 1,400,000. A missing price gives null, and or0
                    // then shows 0.
                    val total = selectedPrice?.totalOffFirstPaymentWithoutDpAdminFee?.let { fee -> fee.toLong() - value.or0() }
                    it.total = total.or0().toStringRupiahNoSpaces()
                } else {
                    // With no discount, the voucher line and the strikethrough total are cleared,
                    // and the total is the plain first-payment label.
                    it.voucher = null
                    it.totalBeforeDiscount = null
                    it.total = selectedPrice?.totalOffFirstPaymentWithoutDpAdminFeeLabel
                }
                // Both listeners and the enabled flag are set after the branches, so the footer
                // gets them whatever the payment type or discount.
                it.onPriceDetailClick = PriceDetailClickAction(tenantBookingFormActivity, state, 0)
                it.onButtonClick = TenantBookingFormAction(tenantBookingFormActivity, 6)
                // The button is enabled only when the view model's night-time check passes.
                it.isButtonEnable = tenantBookingFormActivity.viewModel.isNotAfterNightValidation()
                return Unit
            }
            16 -> {
                val tenantBookingFormActivity4 = first as TenantBookingFormActivity
                // The title of the dropdown that produced the selection. The branches below
                // compare it against two localized titles to tell the rent-price dropdown from the
                // payment-method dropdown.
                val name = second as String?
                val it = param as String?
                (tenantBookingFormActivity4.viewModel as TenantBookingFormViewModel).selectedVoucher = null
                (tenantBookingFormActivity4.binding as ActivityTenantBookingFormBinding).voucherSectionCV.bind(BindingActionDispatcher2(19))
                // A null selection becomes an empty string, which the blank check below then
                // rejects.
                val it2 = it ?: ""
                // Null or blank values stop here, after the voucher reset.
                if (!it2.isBlank()) {
                    // The source dropdown is told apart by comparing its title to the localized
                    // string, ignoring case; a title that matches neither string changes nothing
                    // further.
                    if (name.equals(tenantBookingFormActivity4.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_kos_price_booking_form), true)) {
                        val selectedPrice = tenantBookingFormActivity4.viewModel.selectedPrice
                        // The tracking flag is true when the chosen rent type differs from the
                        // current one; it is read before the new price is stored, so the
                        // comparison uses the old value.
                        tenantBookingFormActivity4.viewModel.trackSaveRentPriceClicked(tenantBookingFormActivity4, it2, selectedPrice?.type != it2)
                        // The new rent price is stored first, and every step after it reads that
                        // value: the kos price section is rebound, then the method section is
                        // updated, the duration rebound, the price detail set and the footer
                        // updated last. For example, if the current type is A and the user picks
                        // B, the tracking flag above is true and all of these sections then show
                        // B's figures.
                        tenantBookingFormActivity4.viewModel.setSelectedRentPrice(it2)
                        (tenantBookingFormActivity4.binding as ActivityTenantBookingFormBinding).kosPriceCv.bind(TenantBookingFormBindLambda(tenantBookingFormActivity4, 26))
                        tenantBookingFormActivity4.updateMethodSection()
                        (tenantBookingFormActivity4.binding as ActivityTenantBookingFormBinding).durationCv.bind(TenantBookingFormBindLambda(tenantBookingFormActivity4, 6))
                        tenantBookingFormActivity4.setDetailPriceSection()
                        tenantBookingFormActivity4.updateFooter()
                    } else if (name.equals(tenantBookingFormActivity4.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_pay_method_booking_form), true)) {
                        // As with the rent price, the tracking flag compares the current
                        // first-payment type with the picked value before setSelectedMethodPrice
                        // replaces it. Only the method, price-detail and footer sections are
                        // refreshed here, because the rent price is unchanged.
                        tenantBookingFormActivity4.viewModel.trackSavePayMethodClicked(tenantBookingFormActivity4, it2, tenantBookingFormActivity4.viewModel.firstPaymentType.type != it2)
                        tenantBookingFormActivity4.viewModel.setSelectedMethodPrice(it2)
                        tenantBookingFormActivity4.updateMethodSection()
                        tenantBookingFormActivity4.setDetailPriceSection()
                        tenantBookingFormActivity4.updateFooter()
                    }
                    return Unit
                }
                return Unit
            }
            24 -> {
                val tenantInfoSectionCV = first as TenantInfoSectionCV
                // The captured edit callback is not called here. It is handed to
                // IndexedFunctionAction with index 20, which becomes the button's click listener.
                val onEditRoomNumber = second as Function0<*>
                val state = param as ButtonCV.State
                // -1 makes the button fill its parent's width
                state.buttonWidth = -1
                state.buttonText = tenantInfoSectionCV.getContext().getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_edit_room_number)
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.onClickListener = IndexedFunctionAction(20, onEditRoomNumber)
                return Unit
            }
            26 -> {
                val cityAreaEntity = first as CityAreaEntity
                val tenantInformationSurveyModal = second as TenantInformationSurveyModal
                // The selected city's name is shown in the select input straight away, even when
                // there is no user entity to store it in.
                val inputState = param as InputSelectCV.State
                inputState.inputText = cityAreaEntity.name
                val userEntity = tenantInformationSurveyModal.surveyData.getUserEntity()
                if (userEntity != null) {
                    // The city is written into the user entity only when the survey data already
                    // has one; the input text is set either way.
                    userEntity.city = cityAreaEntity.name
                }
                return Unit
            }
            4 -> {
                val it = first as StayPersonalizeCV
                val roomName = second as String
                val state = param as ExtendContractCV.State
                // All three strings are read through the view's context, so this branch must run
                // while the view is attached to a context; the title has the room name filled into
                // its placeholder.
                state.extendButtonText = it.getContext().getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_yes_extend_contract)
                state.extendDescription = it.getContext().getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_offering_reextend_contract)
                // These two flags give the offer a border and a visible close icon. The close icon
                // gets its own listener below.
                state.isExtendBorderLess = false
                state.isExtendCloseIconVisible = true
                state.extendTitle = it.getContext().getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_msg_offering_want_continue_kost, roomName)
                state.onExtendButtonClickListener = StayPersonalizeAction(it, 2)
                // Each tap on the close icon creates a new LazyDefaultsProvider with index 5 and
                // invokes it, so nothing is kept between taps.
                state.onExtendCloseClickListener = { LazyDefaultsProvider(5)() }
                return Unit
            }
            6 -> {
                val buttonText = first as String
                val stepInputPhotoView = second as StepInputPhotoView
                val state = param as ButtonCV.State
                // The label comes from the captured string, so the caller chooses the text. The
                // secondary type, medium size and listener are fixed for this case.
                state.buttonText = buttonText
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                // The click listener wraps the captured photo step view with index 2, so the tap
                // is handled by that view's callback and not by this dispatcher.
                state.onClickListener = StepInputPhotoCallback(stepInputPhotoView, 2)
                return Unit
            }
            8 -> {
                val state = first as PackagePrimeModel?
                val summaryPackagePrimeFragment2 = second as SummaryPackagePrimeFragment
                val it2 = param as PackagePrimeCV.State
                // A null package gives a null name and a null image URL rather than a failure.
                it2.packageName = state?.title
                it2.imageUrl = if (state != null) state.leadImage else null
                // The update listener builds a new PackagePrimeFragmentAction with index 2 on each
                // tap and runs it against the captured fragment.
                it2.updateClickListener = { PackagePrimeFragmentAction(summaryPackagePrimeFragment2, 2)() }
                return Unit
            }
            21 -> {
                val roomName2 = first as String
                val tenantContractSubmissionListActivity2 = second as TenantContractSubmissionListActivity
                val it6 = param as MockDropdownCV.State
                // The dropdown has a white, rounded, bordered background and shows the captured
                // room name as its value. A tap runs TenantContractListAction with index 3 on the
                // submission list activity.
                it6.background = com.dormelor.pay.R.drawable.bg_white_border_alto_rounded_4
                it6.value = roomName2
                it6.onClick = { TenantContractListAction(tenantContractSubmissionListActivity2, 3)() }
                return Unit
            }
            27 -> {
                val tenantInformationSurveyModal2 = first as TenantInformationSurveyModal
                val dateString = second as String?
                val fieldState = param as InputFieldCV.State
                // The calendar icon stays visible even when the field is empty, which shows that
                // the field is filled from a picker.
                fieldState.alwaysShowRightIcon = true
                val context9 = tenantInformationSurveyModal2.getContext()
                // The modal's context may be null. In that case both the title and the hint stay
                // null instead of the code failing. A null date string leaves the field empty,
                // which then shows the hint.
                fieldState.inputTitle = context9?.getString(com.weldelin.dabang.lib.core.ui.R.string.date_of_birth)
                val context10 = tenantInformationSurveyModal2.getContext()
                fieldState.inputHint = context10?.getString(com.weldelin.dabang.lib.core.ui.R.string.select_date_of_birth)
                fieldState.inputText = dateString
                fieldState.inputSize = InputSize.MEDIUM
                fieldState.inputRightIcon = BasicIcon.ACTION_CALENDAR
                fieldState.inputType = 1
                // A tap on the text opens the modal's own action with index 0 and does not start
                // typing, so the date can only be set through that action.
                fieldState.onEditTextClickListener = TenantInformationSurveyAction(tenantInformationSurveyModal2, 0)
                return Unit
            }
            14 -> {
                val tenantBookingFormActivity2 = first as TenantBookingFormActivity
                val bool = second as Boolean?
                val it2 = param as BookingTenantSectionCV.State
                // Every tenant field is read through a nullable model, so when no tenant model is
                // loaded yet, the name, phone, gender, job and workplace are all null.
                it2.tenantName = tenantBookingFormActivity2.viewModel.tenantModel?.name
                it2.tenantPhone = tenantBookingFormActivity2.viewModel.tenantModel?.phone
                it2.tenantGender = tenantBookingFormActivity2.viewModel.tenantModel?.formattedGender
                it2.tenantJob = tenantBookingFormActivity2.viewModel.tenantModel?.formattedJob
                it2.tenantWorkPlace = tenantBookingFormActivity2.viewModel.tenantModel?.workPlace
                // A null flag counts as false, so the section treats a missing value as "booking
                // not yet tapped".
                it2.isAfterClickBooking = bool ?: false
                it2.onEditClick = TenantBookingFormAction(tenantBookingFormActivity2, 2)
                return Unit
            }
        }
    }
}
