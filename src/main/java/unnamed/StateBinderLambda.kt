/*
 * Packs many small callbacks into one Function1 class: each instance holds a case index and two
 * captured values, and calling it with one argument runs the branch picked by that index. Most
 * branches fill a UI component State object, passed in as the argument, from the captures, and
 * often attach a further listener object built from the captured activity or fragment. Other
 * branches react to a Boolean, a Date, a View, an Activity or an ApiResponse. invoke forwards to
 * dispatchInvoke, which casts the captures and the argument to that branch's types, so whoever
 * creates an instance must pair the index with captures of matching types. Instances hold no
 * mutable state of their own; shared state lives in the captured view models, bindings and views.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.entities.DashboardGoldPlusWidgetEntity
import com.weldelin.dabang.entities.OwnerUserEntity
import com.weldelin.dabang.entities.draftBooking.ItemRoomDraftEntity
import com.weldelin.dabang.feature.base.entities.FomoSignal
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityCreateBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.SelectedKostCV
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.enums.ChatBookingStatus
import com.weldelin.dabang.feature.chat.extensions.adjustTooltipPosition
import com.weldelin.dabang.feature.chat.extensions.getInflatedView
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiads.ui.components.VisitorCV
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.icon.MapIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.CustomButtonCV
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.lib.ui.component.tooltip.ArrowPositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.DetailTenantContractModel
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.ui.activities.DetailSurveyActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.views.DraftBookingItemCV
import com.weldelin.dabang.views.components.AddKostItemCV
import com.weldelin.dabang.views.components.DiscountRibbonCV
import com.weldelin.dabang.views.components.WidgetGoldPlusCV
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.toStringRupiahWithText
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.models.billing.DetailBillingModel
import com.dormelor.pay.models.billing.InvoiceDiscountModel
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.components.CostItemComponent
import com.dormelor.pay.ui.components.DisbursementComponent
import com.dormelor.pay.ui.dialogs.additionalPrice.DepositPriceDialog
import com.dormelor.pay.ui.fragments.ContractTenantBookingFragment
import com.dormelor.pay.ui.views.InputFieldCV
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Shared function object; [caseIndex] selects which captured binding runs on [invoke].
 */
class StateBinderLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Any?, Unit> {

    /**
     * Dispatches on caseIndex (fixed at construction), casting both captures and arg to the types
     * that case expects; a mismatch throws ClassCastException. Cases 0 to 28 are explicit (11, 23,
     * 24 and 27 are in StateBinderLambdaNewerVersion), and every other index falls through to
     * the else branch. Only case 5 returns its own result; all others return Unit.
     */
    override fun invoke(arg: Any?) {
        // The value from dispatchInvoke is dropped here, so code holding this as a Function1
        // always gets Unit back, case 5 included.
        dispatchInvoke(arg)
    }

    /**
     * Declared as Any? so that case 5 can hand back what bindLoadingIndicator returns; every other
     * branch leaves the when and reaches the final return Unit.
     */
    private fun dispatchInvoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Because of type erasure, the cast to ArrayList<RadioCVState> checks only the raw
                // ArrayList type; a list holding other element types fails later, where an element
                // is read, not here.
                val listRadioButton = firstCapture as ArrayList<RadioCVState>
                val mActivity = secondCapture as ContactUsActivity
                val state = arg as RadioGroupCV.State
                state.radioButtonList = listRadioButton
                state.showDividers = true
                // A new CallbackDispatcher2 holding the activity and index 6 is built on every
                // call, so each rebind replaces the previous listener on the state.
                state.onRadioSelectedListener = CallbackDispatcher2(mActivity, 6)
            }
            1 -> {
                // A null selectedIndex leaves the input text null instead of picking a penalty
                // entry.
                val selectedIndex = firstCapture as Int?
                val fragment = secondCapture as ContractTenantBookingFragment
                val state = arg as InputSelectCV.State
                state.inputSize = InputSize.MEDIUM
                // getOrNull keeps an out-of-range index from throwing: with three penalty entries,
                // index 5 gives null text and index 1 gives the second entry's text.
                state.inputText = selectedIndex?.let { index ->
                    fragment.viewModel.listPenaltySpinner.getOrNull(index)?.text
                }
                // The same listPenaltySpinner supplies both the shown text and the choices, so
                // within one bind they come from one list.
                state.inputSelectionList = fragment.viewModel.listPenaltySpinner
                // Selection changes go to a ContractTenantBookingHandler holding the fragment and
                // index 11.
                state.onSelectionChangedListener = ContractTenantBookingHandler(fragment, 11)
            }
            2 -> {
                val message = firstCapture as String
                val binding = secondCapture as ActivityCreateBroadcastChatBinding
                val state = arg as ToastCV.State
                state.toastMessage = message
                // The toast is anchored to the binding's toastContainer, so the binding must be
                // inflated before this runs.
                state.toastAnchor = binding.toastContainer
            }
            3 -> {
                val it = firstCapture as ActivityCreateBroadcastChatBinding
                val activity = secondCapture as CreateBroadcastChatActivity
                // True only shows the keyboard done view; false first commits the typed draft and
                // then hides it.
                val shouldShowDoneOption = arg as Boolean
                if (shouldShowDoneOption) {
                    it.keyboardDoneView.visible()
                } else {
                    // temporaryMessage is copied into ownerMessage only when the two differ, so
                    // closing the keyboard without edits triggers no verification.
                    if (activity.viewModel.temporaryMessage != activity.viewModel.ownerMessage) {
                        activity.viewModel.ownerMessage = activity.viewModel.temporaryMessage
                        // A blank committed message is stored but not verified: clearing the text
                        // to spaces sets ownerMessage and skips verifyOwnerMessage.
                        if (activity.viewModel.ownerMessage.isNotBlank()) {
                            activity.viewModel.verifyOwnerMessage(activity.viewModel.ownerMessage)
                        }
                    }
                    // The done view is hidden on the false path whether or not the message
                    // changed.
                    it.keyboardDoneView.gone()
                }
            }
            4 -> {
                val selectedKost = firstCapture as KostBroadcastModel
                val activity = secondCapture as CreateBroadcastChatActivity
                val state = arg as SelectedKostCV.State
                // A null photoUrl gives a null kostImage through the safe call.
                state.kostImage = selectedKost.photoUrl?.medium
                state.kostName = selectedKost.name
                state.roomType = selectedKost.typeName
                state.gender = selectedKost.shownGender
                state.availableRoom = selectedKost.roomAvailable
                // The change-kost listener is a CreateBroadcastChatClickAction holding the
                // activity and index 0.
                state.onChangeKostListener = CreateBroadcastChatClickAction(activity, 0)
            }
            5 -> {
                val view = firstCapture as CustomButtonCV
                // The only branch that returns early with a value; the three casts happen inline
                // as the arguments to bindLoadingIndicator.
                return CustomButtonCV.bindLoadingIndicator(
                    view,
                    secondCapture as ButtonCV.State,
                    arg as CircularIndicator.State
                )
            }
            6 -> {
                val activity = firstCapture as DashboardOwnerActivity
                // ownerUserEntity may be null, and then the name, phone and email extras are all
                // null.
                val ownerUserEntity = secondCapture as OwnerUserEntity?
                val it = arg as Activity
                // Only the runtime class of the passed Activity is used, as the screen to launch.
                // If ownerContractResponse has no value or no data yet, the two contract extras
                // are null.
                activity.launchActivity(
                    it::class,
                    mapOf(
                        Pair("feature_manage_contract_extra_is_enable_dbet", activity.viewModel.ownerContractResponse.value?.data?.isEnableDBETLink),
                        Pair("feature_manage_contract_extra_on_boarding_message", activity.viewModel.ownerContractResponse.value?.data?.dynamicOnboardingLabel),
                        Pair("feature_manage_contract_extra_owner_name", ownerUserEntity?.name),
                        Pair("feature_manage_contract_extra_owner_phone", ownerUserEntity?.phoneNumber),
                        Pair("feature_manage_contract_extra_owner_email", ownerUserEntity?.email)
                    )
                )
            }
            7 -> {
                val currentItem = firstCapture as DashboardGoldPlusWidgetEntity
                val activity = secondCapture as DashboardOwnerGoldPlusActivity
                val state = arg as WidgetGoldPlusCV.State
                state.label = currentItem.label
                state.value = currentItem.value
                // Comparing with true makes a null isButtonVisible count as false, and the same
                // result drives both visibility and enabled state, so a hidden button is also
                // disabled.
                state.isActionButtonVisible = currentItem.isButtonVisible == true
                state.isEnabled = currentItem.isButtonVisible == true
                // The action click goes to a ViewActionLambda with index 18 holding the activity
                // and this item.
                state.onActionClickListener = ViewActionLambda(18, activity, currentItem)
            }
            8 -> {
                val sourceStr = firstCapture as String
                val view = secondCapture as ListItemOneRowCV
                val state = arg as ListItemOneRowCV.State
                state.componentMargin = Rectangle(bottom = Spacing.x12)
                // A title that already starts with asal, in any letter case, is shown as given;
                // any other value gets the localized source string and a space in front, so x
                // becomes that string, a space, then x.
                state.titleText = if (sourceStr.startsWith("asal", ignoreCase = true)) sourceStr
                else "${view.context.getString(com.weldelin.dabang.lib.core.ui.R.string.source)} $sourceStr"
                state.titleStyle = ListItemOneRowCV.TitleStyle.SUBTITLE
                // A fresh ImageHolder state is built on each bind, so the left icon is always the
                // medium map placeholder.
                state.leftIcon = ImageHolder.State().apply {
                    imageDrawable = MapIcon.MEDIUM_PLACEHOLDER
                    imageSize = IconSize.MEDIUM
                }
            }
            9 -> {
                val view = firstCapture as DatePickerCV
                val state = secondCapture as DatePickerCV.State
                val date = arg as Date
                // The listener receives view.selectedDate as read back after the assignment, and
                // is skipped when onDateSelectedListener is null.
                view.selectedDate = date
                state.onDateSelectedListener?.invoke(view.selectedDate)
                // The flag is set before renderDates2 so that this rebind treats the date as already
                // chosen.
                state.isSelectedOnFirstBind = true
                view.renderDates2(state, false)
            }
            10 -> {
                // The lambda cast is unchecked past Function1 because of erasure; a wrong
                // parameter type fails only when it is called.
                val onDepositPriceSelectAction = firstCapture as (OwnerAdditionalPriceModel) -> Unit
                val depositPriceDialog = secondCapture as DepositPriceDialog
                val it = arg as View
                onDepositPriceSelectAction.invoke(
                    OwnerAdditionalPriceModel().apply {
                        // Dots are stripped before toInt, so 1.500.000 becomes 1500000; a blank
                        // value, a null layout or a null input value all give 0. Text that still
                        // is not an Int after stripping, or is too large for one, makes toInt
                        // throw.
                        price = depositPriceDialog.binding.depositPriceInputLayout?.getCurrentMainInputValue()?.replace(".", "")?.let { if (it.isNotBlank()) it.toInt() else 0 }
                            ?: run { 0 }
                    }
                )
                // Dismissal comes after the callback, so the callback runs while the sheet is
                // still showing; a null bottomSheetDialog skips dismissal.
                depositPriceDialog.bottomSheetDialog?.dismiss()
            }
            12 -> {
                val billingModel = firstCapture as DetailBillingModel
                val activity = secondCapture as DetailBillingActivity
                val state = arg as DisbursementComponent.State
                // DateHelper reformats checkInDate from the server date pattern into the day
                // pattern.
                state.date = DateHelper.convertDateFormat(
                    billingModel.checkInDate,
                    DateHelper.ARG_DATE_FORMAT_SERVER,
                    DateHelper.DAYS_DATE_FORMAT
                )
                state.isFirstPayment = billingModel.isFirstPayment
                // The disbursement action goes to a DetailBillingBankActionListener holding the
                // activity and index 5.
                state.actionClick = DetailBillingBankActionListener(activity, 5)
            }
            13 -> {
                val it = firstCapture as String
                val activity = secondCapture as DetailBillingActivity
                // Only the class of targetActivity is used, as the screen to open.
                val targetActivity = arg as Activity
                // The extras carry the captured contract id, false for the accept-contract-flow
                // flag and the fixed redirect source kelola_tagihan; launchActivityForResult also
                // gets 123 as its second argument.
                mapOf(
                    Pair("feature_manage_contract_extra_contract_id", it),
                    Pair("feature_manage_contract_extra_from_accept_contract_flow", false),
                    Pair("feature_manage_contract_extra_from_redirect_source", "kelola_tagihan")
                ).let { extra ->
                    activity.launchActivityForResult(
                        targetActivity::class,
                        123,
                        extra
                    )
                }
            }
            14 -> {
                val invoiceDiscount = firstCapture as InvoiceDiscountModel
                val activity = secondCapture as DetailBillingActivity
                val state = arg as CostItemComponent.State
                state.name = invoiceDiscount.discountName
                state.nameStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                // The view model turns the discount amount text into an Int, which is then
                // formatted by toStringRupiahWithText with "-" as its argument.
                state.value = activity.viewModel.formattedStringToInt(invoiceDiscount.discountAmount).toStringRupiahWithText("-")
                state.valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                // Only the owner and mixed discount types get a detail line; any other type, null
                // included, leaves detail null.
                state.detail = when (invoiceDiscount.discountType) {
                    "owner" -> activity.getString(com.dormelor.pay.R.string.msg_discount_from_owner)
                    "mixed" -> activity.getString(com.dormelor.pay.R.string.msg_discount_from_mixed)
                    else -> null
                }
            }
            15 -> {
                val detailBookingActivity = firstCapture as DetailBookingMamiPayActivity
                val message = secondCapture as String
                val state = arg as DefaultModalCV.State
                state.illustration = Illustration.NEED_HELP
                state.title = detailBookingActivity.getString(com.dormelor.pay.R.string.title_owner_request_booking_restriction)
                state.titleMaxLines = 2
                state.subtitle = message
                state.isFullScreen = true
                state.textGravity = Gravity.CENTER
                state.rightButtonText = detailBookingActivity.getString(com.dormelor.pay.R.string.action_back)
                // The right button runs a DetailBookingBindLambda holding the activity and index
                // 6.
                state.rightButtonOnClickListener = DetailBookingBindLambda(detailBookingActivity, 6)
                // The dismiss listener finishes the booking detail activity, so closing this modal
                // also leaves that screen.
                state.onDismissListener = { detailBookingActivity.finish() }
            }
            16 -> {
                val title = firstCapture as String
                val chatBookingStatus = secondCapture as ChatBookingStatus
                val state = arg as LabelCV.State
                state.labelText = title
                // The label style comes from the booking status enum, so each status carries its
                // own style.
                state.labelStyle = chatBookingStatus.style
            }
            17 -> {
                val it = firstCapture as TooltipCV
                val binding = secondCapture as ActivityDetailChannelBinding
                // The Int argument is only cast, which still throws on a non-Int; its value plays
                // no part in the positioning.
                arg as Int
                // If the tooltip has no inflated view yet the safe call skips the adjustment;
                // otherwise it is placed above bottomInfoView with the arrow at the end.
                it.getInflatedView()?.adjustTooltipPosition(
                    binding.bottomInfoView,
                    ShowCasePositionEnum.TOP,
                    ArrowPositionEnum.END,
                    true
                )
            }
            18 -> {
                val activity = firstCapture as DetailChannelActivity
                val action = secondCapture as () -> Unit
                val state = arg as DefaultModalCV.State
                // Title and subtitle come from the coach-mark modalDecreaseQuota data and stay
                // null when coachMarkModel or that modal data is null.
                state.title = activity.viewModel.coachMarkModel?.modalDecreaseQuota?.title
                state.subtitle = activity.viewModel.coachMarkModel?.modalDecreaseQuota?.subtitle
                state.leftButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_back)
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                state.rightButtonText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_action_proceed_send_chat)
                // Both buttons dismiss on click, while isCancelable is set to false below.
                state.leftButtonDismissOnClick = true
                state.rightButtonDismissOnClick = true
                state.illustration = Illustration.NEED_HELP
                state.isCancelable = false
                state.showIndicator = false
                state.titleMaxLines = 2
                state.leftButtonOnClickListener = DividerBindAction(7)
                // The captured action is wrapped in a ViewClickAction with index 6 for the right
                // button; the left button got a DividerBindAction with index 7 above.
                state.rightButtonOnClickListener = ViewClickAction(6, action)
            }
            19 -> {
                val it = firstCapture as ChatViewModel
                val activity = secondCapture as DetailChannelActivity
                // A null response is ignored entirely.
                val response = arg as ApiResponse?
                response?.let { it1 ->
                    it.handleGoldPlusMembershipStatusResponse(it1)
                    if (it1.status == StatusApiResponse.ERROR) {
                        activity.viewModel.message.postValue(it1.errorMessage)
                        activity.resetFtueTooltips()
                    }
                }
            }
            20 -> {
                val activity = firstCapture as DetailChannelActivity
                // currentTooltip is a Kotlin Ref.ObjectRef, a mutable box for a captured var,
                // handed below to the next-button handler together with the activity so both share
                // the same box.
                val currentTooltip = secondCapture as Ref.ObjectRef<*>
                val state = arg as TooltipCV.State
                // The target view is reached through the toolbar's own binding, so the toolbar
                // must be inflated before this bind.
                state.targetView = activity.binding.channelToolbarView.binding.tenantCheckerTooltipView
                state.leftMargin = Spacing.x24.value
                state.rightMargin = Spacing.x8.value
                state.titleText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_title_tenant_candidate)
                state.messageText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_msg_tenant_candidate)
                state.idTheme = 1
                state.isDisableFocusAnimation = true
                state.nextButtonTextList = arrayListOf(activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_i_understand))
                // The single next button runs a ViewActionLambda with index 20 holding the tooltip
                // box and the activity.
                state.onSingleNextButtonClick = ViewActionLambda(20, currentTooltip, activity)
                state.isVisibleNextButton = true
                state.focusRoundRadius = Spacing.x4.value
                state.positioned = ShowCasePositionEnum.TENANT_CHECKER
                // viewInflatedCallback is a DividerBindAction with index 4.
                state.viewInflatedCallback = DividerBindAction(4)
            }
            21 -> {
                val detailHistoryBookingActivity = firstCapture as DetailHistoryBookingActivity
                val tenantActivity = secondCapture as DetailTenantContractModel
                val it = arg as View
                // Opens the review screen with the room id, the contract id from the view model
                // and the existing review, using 10 as the request code, so the result comes back
                // through onActivityResult.
                detailHistoryBookingActivity.startActivityForResult(
                    DetailReviewActivityV2.onNewIntent(
                        detailHistoryBookingActivity,
                        tenantActivity.room.id,
                        detailHistoryBookingActivity.viewModel.contractId,
                        tenantActivity.review
                    ),
                    10
                )
            }
            22 -> {
                val visitorEntity = firstCapture as VisitorEntity
                val detailReportClickActivity = secondCapture as DetailReportClickActivity
                val state = arg as VisitorCV.State
                state.componentPadding = Rectangle(
                    left = Spacing.x16,
                    right = Spacing.x16,
                    bottom = Spacing.x24
                )
                // The avatar uses the small photo; a null photo gives a null avatar.
                state.avatarUrl = visitorEntity.photo?.small
                state.name = visitorEntity.name
                state.gender = visitorEntity.gender
                state.maritalStatus = visitorEntity.maritalStatus
                state.job = visitorEntity.job
                state.lastVisitAt = visitorEntity.lastVisitAtLabel
                // The chat click goes to a ViewActionLambda with index 21 holding the activity and
                // this visitor.
                state.onClickChat = ViewActionLambda(21, detailReportClickActivity, visitorEntity)
            }
            25 -> {
                val activity = firstCapture as DetailSurveyActivity
                val action = secondCapture as () -> Unit
                val state = arg as DefaultModalCV.State
                // Same modal setup as case 18, but for DetailSurveyActivity, with a
                // DividerBindAction of index 22 and a ViewClickAction of index 7 as its listeners.
                state.title = activity.viewModel.coachMarkModel?.modalDecreaseQuota?.title
                state.subtitle = activity.viewModel.coachMarkModel?.modalDecreaseQuota?.subtitle
                state.leftButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_back)
                state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                state.rightButtonText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_action_proceed_send_chat)
                state.leftButtonDismissOnClick = true
                state.rightButtonDismissOnClick = true
                state.illustration = Illustration.NEED_HELP
                state.isCancelable = false
                state.showIndicator = false
                state.titleMaxLines = 2
                state.leftButtonOnClickListener = DividerBindAction(22)
                state.rightButtonOnClickListener = ViewClickAction(7, action)
            }
            26 -> {
                val firstDetail = firstCapture as FomoSignal
                val view = secondCapture as DiscountRibbonCV
                val state = arg as DiscountRibbonCV.State
                // The survey icon is set only when isSurvey() is true; otherwise iconState keeps
                // whatever the state already held.
                if (firstDetail.isSurvey()) state.iconState = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.SURVEY
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.INDIAN_TAN
                }
                // The text is two spans in one color: the bold part, empty when descriptionBold is
                // null, then a space and the description; a null description is written by the
                // string template as the word null.
                state.text = Span.create(
                    Span.textAppearance(TextAppearanceSpan(view.context, com.weldelin.dabang.lib.core.ui.R.style.Body4Bold), Span.color(ColorPalette.INDIAN_TAN, firstDetail.descriptionBold ?: "")),
                    Span.textAppearance(TextAppearanceSpan(view.context, com.weldelin.dabang.lib.core.ui.R.style.Body4), Span.color(ColorPalette.INDIAN_TAN, " ${firstDetail.description}"))
                )
                state.backgroundColor = ColorPalette.SWEET_CORN
                state.enableClick = false
            }
            28 -> {
                val propertyModel = firstCapture as PropertyModel
                val duplicateKosListActivity = secondCapture as DuplicateKosListActivity
                val state = arg as AddKostItemCV.State
                state.item = propertyModel
                // Item clicks go to a DuplicateKosListHandler holding the activity and index 3.
                state.onClickListener = DuplicateKosListHandler(duplicateKosListActivity, 3)
            }
            else -> {
                // Any index without its own branch, negative ones included, lands here, so such an
                // instance must be built with these capture types.
                val onAmountChangedLambda = firstCapture as ((Int) -> Unit)?
                val editBaseAmountModalCV = secondCapture as EditBaseAmountModalCV
                val it = arg as View
                // The callback gets the current amount before the modal closes; a null callback
                // still lets the modal close. dismissAllowingStateLoss lets dismissal go ahead
                // even after the host has saved its state.
                onAmountChangedLambda?.invoke(editBaseAmountModalCV.amountValue)
                editBaseAmountModalCV.dismissAllowingStateLoss()
            }
        }
        // Reached by every branch except case 5, which has already returned.
        return Unit
    }
}
