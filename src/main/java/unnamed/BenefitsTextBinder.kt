/*
 * Turns one function object into many small view callbacks and state binders: the branch number
 * given at construction picks which block invoke runs, and the two captured values hold that
 * block's context, such as an activity, view, model, state or callback. Each block casts the
 * captured values and the invoke argument to the types it expects, then sets fields on a component
 * state, wires listeners or forwards the call to a view model or callback. Most blocks take a
 * state object as the argument and fill it in; others react to a click on a View, a visibility int
 * or a Disposable. Nothing is shared between calls except the captured values, so one instance can
 * be invoked any number of times.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.ui.components.ItemTimerLabelCV
import com.weldelin.dabang.core.ui.dialog.BaseDialogFragment
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.google.android.material.chip.ChipGroup
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.hideKeyboard
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Every instance keeps its branch and both captured values for its whole life, so the same binder
 * behaves the same on each call; if a captured value or the argument is not of the type its branch
 * casts to, invoke throws ClassCastException before any state is touched.
 */
class BenefitsTextBinder(val branch: Int, val firstCaptured: Any?, val secondCaptured: Any?) :
    (Any?) -> Unit {

    /**
     * The arguments are swapped on purpose: the ActivityCV becomes firstCaptured and the ChipGroup
     * becomes secondCaptured, which is the order the branch 2 block casts them in.
     */
    constructor(chipGroup: ChipGroup, activityCV: ActivityCV) : this(2, activityCV, chipGroup)

    /**
     * The argument's type depends on the branch: a View for click handlers, a state object for
     * binders, an Int for branch 6 and a Disposable for branch 17.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val container = firstCaptured as com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
                val model = secondCaptured as GeneralInfoModel
                val view = p1 as View
                val state2 = container.state
                // The title is turned into an empty string when it is null, so the listener always
                // gets a non-null String; if no info listener is set, the click does nothing.
                state2.infoClickListener?.invoke(model.title.orEmpty())
            }
            2 -> {
                val view = secondCaptured as com.google.android.material.chip.ChipGroup
                val container = firstCaptured as com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
                val constraint = p1 as androidx.constraintlayout.widget.ConstraintSet
                // Pinning both the left and right sides to the parent keeps the chip group bounded
                // by the container's width; the top edge is set next.
                constraint.connect(view.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                // Chip group sits below the last info view, or below the subtitle when there is none
                constraint.connect(
                    view.id,
                    ConstraintSet.TOP,
                    if (container.infoViewIds.isEmpty()) container.binding.subtitleTextView.id else container.infoViewIds.last(),
                    ConstraintSet.BOTTOM,
                    Spacing.x16.value,
                )
                constraint.connect(view.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            }
            3 -> {
                val model = firstCaptured as com.weldelin.dabang.feature.booking.models.AddFacilityModel
                val activity = secondCaptured as com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity
                val state = p1 as com.weldelin.dabang.feature.booking.ui.components.ItemAddFeeCV.State
                // The item's id, checked flag and title come from the facility model before the
                // callbacks are set, so the ids the callbacks receive match this model.
                state.id = model.id
                state.isChecked = model.isChecked
                state.name = model.title
                // A click reports the toggled state and a check change the new one; both update the
                // fee in the view model.
                state.onItemClick = { id, isChecked -> activity.viewModel.updateAddFee(id, isChecked) }
                state.onItemChecked = { id, isChecked -> activity.viewModel.updateAddFee(id, isChecked) }
            }
            4 -> {
                val activity = firstCaptured as com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
                val costName = secondCaptured as String
                val view = p1 as View
                // The bottom sheet is dismissed before the delete goes to the view model, and a
                // missing sheet is skipped; the cost is found by its name, not by an id.
                activity.bottomSheetDialog?.dismiss()
                activity.viewModel.onDelete(costName)
            }
            5 -> {
                val model = firstCaptured as com.weldelin.dabang.feature.managecontract.models.OwnerAdditionalCostModel
                val activity = secondCaptured as com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
                val state = p1 as com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostCV.State
                // The delete listener and both change listeners are built from the same activity;
                // the name and price listeners differ only in their second argument, 0 for name
                // and 1 for price.
                state.onDeleteListener = CallbackDispatcher2(activity, 0)
                state.isNew = model.isNew
                // The state's cost id is the model's shadowId, not a server id, so a new cost that
                // has not been saved yet still has an id.
                state.costId = model.shadowId
                state.costName = model.name
                state.costPrice = model.amount
                state.onCostNameChangedListener = AdditionalCostChangeListener(activity, 0)
                state.onCostPriceChangedListener = AdditionalCostChangeListener(activity, 1)
            }
            6 -> {
                val activity = firstCaptured as com.dormelor.pay.ui.activities.AdditionalPriceActivity
                val binding = secondCaptured as com.dormelor.pay.databinding.ActivityAdditionalPriceBinding
                val it = p1 as Int
                // 0 and 8 are the values of View.VISIBLE and View.GONE. On 0 the keyboard is
                // hidden and the bottom action bar is shown; on 8 the bar is hidden. Any other
                // value, such as View.INVISIBLE (4), changes nothing.
                when (it) {
                    0 -> {
                        activity.hideKeyboard()
                        val actionBottomView = binding.actionBottomView
                        actionBottomView.visibility = View.VISIBLE
                    }
                    8 -> {
                        val actionBottomView = binding.actionBottomView
                        actionBottomView.visibility = View.GONE
                    }
                }
            }
            7 -> {
                val holder = firstCaptured as com.weldelin.dabang.feature.mamiprime.ui.adapter.AdsPagerAdapter.AdsViewHolder
                val model = secondCaptured as com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
                val state = p1 as com.weldelin.dabang.lib.ui.component.text.TextViewCV.State
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.EMPEROR
                // A null benefits list becomes an empty list, so the holder always gets a list to
                // turn into spannable text.
                state.text = holder.generateListIntoSpannableString(model.benefits ?: emptyList())
                // The x4 spacing is passed as a Float because line spacing takes a float value.
                state.lineSpacing = Spacing.x4.value.toFloat()
            }
            8 -> {
                val model = firstCaptured as com.weldelin.dabang.models.StatisticSourceModel
                val builder = secondCaptured as android.text.SpannableStringBuilder
                val state = p1 as com.weldelin.dabang.views.components.OwnerStatisticMenuCV.State
                // The description is the spannable builder captured at construction, used as it
                // is, and the chevron is hidden so the item is shown as plain information with a
                // bottom margin of x16.
                state.title = model.text
                state.descriptionSpannable = builder
                state.componentMargin = Rectangle(bottom = Spacing.x16)
                state.isShowIconChevron = false
                state.descriptionTextColor = ColorPalette.MINE_SHAFT
            }
            9 -> {
                val view = firstCaptured as com.weldelin.dabang.views.components.AllKosTypeCardItemCV
                val state = secondCaptured as com.weldelin.dabang.views.components.AllKosTypeCardItemCV.State
                val state2 = p1 as com.weldelin.dabang.lib.ui.component.button.ButtonCV.State
                // The button label comes from the card view's own context, so it follows that
                // view's resources and locale.
                state2.buttonText = view.context.getString(com.weldelin.dabang.core.R.string.action_submit_rent)
                state2.buttonType = com.weldelin.dabang.lib.ui.component.button.ButtonCV.ButtonType.PRIMARY
                state2.buttonSize = com.weldelin.dabang.lib.ui.component.button.ButtonCV.ButtonSize.MEDIUM
                state2.isEnabled = state.isEnableBookingButton
                // The click runs the card's booking listener; the button is only enabled when the
                // card state allows booking.
                state2.onClickListener = { state.bookingButtonListener?.invoke() }
            }
            10 -> {
                val onPriceAdded = firstCaptured as (com.dormelor.pay.models.OwnerAdditionalPriceModel) -> Unit
                val dialog = secondCaptured as com.dormelor.pay.ui.dialogs.additionalPrice.AnotherPriceDialog
                val view = p1 as View
                val additionalPriceModel = com.dormelor.pay.models.OwnerAdditionalPriceModel()
                val priceNameInputLayout = dialog.binding.priceNameInputLayout
                val priceName = priceNameInputLayout?.getCurrentMainInputValue()
                additionalPriceModel.name = priceName
                val totalPriceInputLayout = dialog.binding.totalPriceInputLayout
                // A null input value becomes "0". After the dots are removed, the text "1.500.000"
                // becomes "1500000" and is parsed as 1500000; an empty field stays blank and gives
                // 0.
                var currentMainInputValue = totalPriceInputLayout?.getCurrentMainInputValue() ?: "0"
                // Strip thousand separators before parsing
                currentMainInputValue = currentMainInputValue.replace(".", "")
                additionalPriceModel.price = if (currentMainInputValue.isNotBlank()) {
                    currentMainInputValue.toInt()
                } else {
                    0
                }
                // The new price reaches the caller first, then the dialog is marked valid and
                // closed, so the caller has the model before the dialog goes away.
                onPriceAdded.invoke(additionalPriceModel)
                dialog.isValid = true
                dialog.bottomSheetDialog?.dismiss()
            }
            11 -> {
                // The button text is read from the Ref's element each time this runs, so the value
                // used is whatever was stored in the Ref last, not its value when the binder was
                // built.
                val buttonTextRef = firstCaptured as Ref.ObjectRef<String>
                val state = secondCaptured as AutoActivateBookingCV.State
                val state2 = p1 as com.weldelin.dabang.lib.ui.component.button.ButtonCV.State
                state2.buttonType = com.weldelin.dabang.lib.ui.component.button.ButtonCV.ButtonType.TERTIARY_INVERSE
                // The width is set from Spacing.x0 before the text and size are applied.
                CommonUtils.setButtonWidthFromSpacing(
                    Spacing.x0,
                    state2,
                )
                state2.buttonText = buttonTextRef.element
                state2.buttonSize = com.weldelin.dabang.lib.ui.component.button.ButtonCV.ButtonSize.MEDIUM
                // The click listener is another binder built from the booking card's state with
                // branch 11.
                state2.onClickListener = ComponentBinder8(state, 11)
            }
            14 -> {
                val view = firstCaptured as com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV
                val state = secondCaptured as com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV.State
                val clickedView = p1 as View
                // Expanded state is flipped by hand: a card that is open is marked closed and its
                // description hidden with an animation, and the reverse when it is closed. For
                // example, expanded true becomes false and the hide animation runs.
                if (view.expanded) {
                    view.expanded = false
                    view.animateGoneDescription()
                } else {
                    view.expanded = true
                    view.animateVisibleDescription()
                }
                // The listener is told about the new state after the toggle, so it receives false
                // when the card has just closed.
                state.onExpandListener?.invoke(view.expanded)
            }
            15 -> {
                val context = firstCaptured as com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
                var title = secondCaptured as String?
                val state = p1 as com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV.State
                state.illustration = Illustration.KOS_NOT_FOUND
                state.title = context.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_title_filter_kos_empty)
                // A null title falls back to the default empty-filter message, so the subtitle is
                // never null; a non-null title, even an empty one, is used as given.
                if (title == null) {
                    title = context.getString(com.weldelin.dabang.feature.bookingstaysetting.R.string.feature_booking_stay_setting_msg_filter_kos_empty)
                }
                state.subtitle = title
            }
            16 -> {
                val activity = firstCaptured as com.weldelin.dabang.core.BaseActivity<*, *>
                val message = secondCaptured as String
                val state = p1 as com.weldelin.dabang.lib.ui.component.toast.ToastCV.State
                // The toast is anchored to the activity's root content view, so it shows over the
                // whole screen.
                state.toastAnchor = activity.findViewById(android.R.id.content)
                state.toastMessage = message
            }
            17 -> {
                val api = firstCaptured as com.weldelin.dabang.lib.core.network.BaseAnalyticApi<Any?>
                val data = secondCaptured as MutableLiveData<Any?>
                val disposable = p1 as Disposable
                // The captured live data is handed to the api's doOnSubscribe when the
                // subscription starts.
                api.doOnSubscribe(data)
            }
            18 -> {
                val fragment = firstCaptured as BaseDialogFragment<*, *>
                val message = secondCaptured as String
                val state = p1 as com.weldelin.dabang.lib.ui.component.toast.ToastCV.State
                // The fragment's activity is null when the dialog is not attached, and then the
                // toast gets a null anchor.
                val activity = fragment.activity
                state.toastAnchor = activity?.findViewById(android.R.id.content)
                state.toastMessage = message
            }
            19 -> {
                val fragment = firstCaptured as com.weldelin.dabang.core.BaseFragment<*>
                val message = secondCaptured as String
                val state = p1 as com.weldelin.dabang.lib.ui.component.toast.ToastCV.State
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this block expects to run only while the fragment is attached.
                val fragmentActivity = fragment.requireActivity()
                state.toastAnchor = fragmentActivity.findViewById(android.R.id.content)
                state.toastMessage = message
            }
            20 -> {
                val activity = firstCaptured as com.weldelin.dabang.ui.activities.BaseInputOtpActivity
                val labelText = secondCaptured as String?
                val state = p1 as com.weldelin.dabang.lib.ui.component.pininput.PinInputCV.State
                // The pin field is put in the error style but keeps the OTP code typed so far
                // (empty when there is none), and the label shows the captured error text, which
                // may be null.
                state.pinStyle = PinInputStyle.ERROR
                state.pinText = activity.viewModel.otpModel.code ?: ""
                state.labelText = labelText
            }
            21 -> {
                val model = firstCaptured as com.weldelin.dabang.models.KosFacilityModel
                val fragment = secondCaptured as com.weldelin.dabang.dialogs.BathroomFacilitiesDialog
                val state = p1 as com.weldelin.dabang.views.components.KosFacilityCV.State
                state.facilityIconUrl = model.iconUrl
                state.facilityName = model.name
                // The icon colour is read as a string from a colour resource through the fragment,
                // and a right margin of x16 separates the icon from the name.
                state.facilityIconColor = fragment.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
                state.facilityIconRightMargin = Spacing.x16.value
                state.componentMargin = Rectangle(bottom = Spacing.x16)
            }
            22 -> {
                val model = firstCaptured as com.weldelin.dabang.core.mamipay.models.RoomModel
                val activity = secondCaptured as com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
                val state = p1 as com.dormelor.pay.ui.components.RadioButtonItemComponent.State
                state.key = model.id.toString()
                // The room title is lowercased with the device locale before capitalizeWords is
                // applied.
                state.value = model.roomTitle
                    .lowercase(Locale.getDefault())
                    .capitalizeWords()
                // The selected key is the selected kost's id as a string. With no selection, the
                // safe call yields null and toString gives "null", which does not match any
                // numeric key, so no item is selected.
                state.selected = activity.viewModel.selectedKost?.id.toString()
                // An item click returns the chosen room to the caller.
                state.onItemClick = { key, value -> activity.onSelectedKost(key?.toIntOrNull() ?: 0, value.orEmpty()) }
            }
            23 -> {
                val onBillingClick = firstCaptured as (String) -> Unit
                val billingState = secondCaptured as com.weldelin.dabang.feature.managecontract.ui.components.BillingItemCV.State
                val it = p1 as View
                // The billing id is sent as text, so the callback receives a String whatever type
                // billingId has.
                onBillingClick.invoke(billingState.billingId.toString())
            }
            24 -> {
                val billingState = firstCaptured as com.weldelin.dabang.views.billing.BillingItemComponent.State
                val billingItemComponent = secondCaptured as com.weldelin.dabang.views.billing.BillingItemComponent
                val state = p1 as com.weldelin.dabang.lib.ui.component.text.LabelCV.State
                // Only a PROCESSED status gets the dark yellow pill; every other status, paid or
                // not, gets the green one.
                state.labelStyle = if (billingState.billingStatus == com.weldelin.dabang.views.billing.BillingItemComponent.BillingStatus.PROCESSED) {
                    com.weldelin.dabang.lib.ui.component.text.LabelCV.LabelStyle.PILL_DARK_YELLOW
                } else {
                    com.weldelin.dabang.lib.ui.component.text.LabelCV.LabelStyle.PILL_GREEN
                }
                // When the status has no string resource, the label text is null instead of a
                // looked-up string.
                state.labelText = (
                    billingState.billingStatus.stringRes?.let {
                        billingItemComponent.context.getString(
                            it,
                        )
                    }
                    )
            }
            25 -> {
                val billingListSectionCV = firstCaptured as com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
                val state = secondCaptured as com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV.State
                val inputState = p1 as com.weldelin.dabang.lib.ui.component.form.InputSelectCV.State
                inputState.inputSize = InputSize.LARGE
                // The hint puts the currently selected year into a template string; for 2023 the
                // template gets "2023" as its argument.
                inputState.inputHint = String.format(
                    billingListSectionCV.resources.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_template_year),
                    state.currentSelectedYear.toString(),
                )
                // With no year list, the selector gets an empty list instead of null, and changes
                // in selection go to a binder built from the section state with branch 24.
                inputState.inputSelectionList = state.billingYearList ?: emptyList()
                inputState.onSelectionChangedListener = ComponentBinder8(state, 24)
            }
            26 -> {
                val billingListSectionCV = firstCaptured as com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
                val keyword = secondCaptured as String?
                val state = p1 as com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV.State
                state.title = billingListSectionCV.context.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_data_not_found)
                // The search keyword is passed as the format argument of the not-found message, so
                // the subtitle names what was searched for.
                state.subtitle = billingListSectionCV.context.getString(
                    com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_billing_data_not_found,
                    keyword,
                )
                state.illustration = Illustration.ERROR_404
            }
            27 -> {
                val statusView = firstCaptured as com.weldelin.dabang.feature.myKos.ui.components.BookedBookingStatusCV
                val valueText = secondCaptured as String?
                val state = p1 as ItemTimerLabelCV.State
                state.labelColor = ColorPalette.TUNDORA
                state.labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                val string = statusView.formattedDate
                var labelText: String = ""
                // The label stays an empty string when the formatted date is null or blank;
                // otherwise the date is placed in the date template.
                if (!string.isNullOrBlank()) {
                    labelText = statusView.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_text_date_wib, statusView.formattedDate ?: "")
                }
                state.labelText = labelText
                state.valueColor = ColorPalette.ROSE_MADDER
                state.valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                // The value text is the captured string, which may be null, shown with the
                // ROSE_MADDER colour next to the date label.
                state.valueText = valueText
            }
            28 -> {
                val statusView = firstCaptured as com.weldelin.dabang.feature.myKos.ui.components.BookedBookingStatusCV
                val state = secondCaptured as com.weldelin.dabang.feature.myKos.ui.components.BookedBookingStatusCV.State
                val state2 = p1 as com.weldelin.dabang.lib.ui.component.text.LinkCV.State
                state2.text = statusView.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_see_more_draft)
                // Text and link text are the same string, so the whole label is the link; clicks
                // go to a binder built from the booking status state.
                state2.linkText = statusView.context.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_see_more_draft)
                state2.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                state2.textColor = ColorPalette.TUNDORA
                state2.linkStyle = com.weldelin.dabang.lib.ui.component.text.LinkCV.LinkStyle.BASIC
                state2.linkColor = com.weldelin.dabang.lib.ui.component.text.LinkCV.LinkColor.BLACK
                state2.onLinkClickListener = BookedBookingStatusBinder(state, 1)
            }
            else -> {
                // Any branch value not matched above ends up here, including values with no block
                // of their own, so this is the default block and not only one fixed number.
                val bookingCheckInSectionCV = firstCaptured as com.weldelin.dabang.feature.booking.ui.components.BookingCheckInSectionCV
                val state = secondCaptured as com.weldelin.dabang.feature.booking.ui.components.BookingCheckInSectionCV.State
                val linkState = p1 as com.weldelin.dabang.lib.ui.component.text.LinkCV.State
                linkState.linkText = bookingCheckInSectionCV.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                linkState.text = bookingCheckInSectionCV.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                // The link gets the minimum touch target, and its clicks go to a binder built from
                // the check-in section state with branch 1.
                linkState.ensureMinTargetTouchSize = true
                linkState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                linkState.textColor = ColorPalette.TUNDORA
                linkState.onLinkClickListener = CheckInSectionBinder(state, 1)
            }
        }
        return Unit
    }
}
