/*
 * Implements a single function object of type (Any?) -> Any? that serves many unrelated UI
 * callbacks, picking the work to do from the integer kind. The two captured values, first and
 * second, are cast to the types that branch needs, and obj is the argument the caller passes when
 * it invokes the function. Most branches fill in a component State object (input fields, buttons,
 * labels, list items, toasts) from captured activities, views and entities, then return Unit. Some
 * branches do something else instead: they check remote-config values, act as a stateful filter
 * predicate, send device details, update a checkbox-driven form, or handle a place lookup result.
 * The captured values are fixed at construction, so any shared state between calls lives only in
 * the Ref objects or the views and states that are captured.
 */
package unnamed

import android.text.InputType
import android.text.SpannableString
import android.view.View

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.controllers.SplashController
import com.weldelin.dabang.databinding.ComponentInputDownPaymentBinding
import com.weldelin.dabang.databinding.ComponentInputFineBinding
import com.weldelin.dabang.entities.DeviceDetailEntity
import com.weldelin.dabang.entities.FacilityDetailEntity
import com.weldelin.dabang.entities.GeocodeApiEntity
import com.weldelin.dabang.feature.base.entities.KosBenefitEntity
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectKostBinding
import com.weldelin.dabang.feature.mamiads.ui.components.ReportClickEmptyCV
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.KosSpecialRulesModel
import com.weldelin.dabang.models.createkos.SearchItemModel
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import com.weldelin.dabang.ui.activities.createkost.SearchListActivity
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.views.components.KosSpecialRulesCV
import com.weldelin.dabang.views.components.SearchItemCV
import com.weldelin.dabang.views.components.SeeMoreCardItemCV
import com.weldelin.dabang.views.createkos.StageInputDownPaymentCV
import com.weldelin.dabang.views.createkos.StageInputFineCV
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV
import com.weldelin.dabang.views.roomowner.RoomWaitingListCV
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.dormelor.pay.helpers.setErrorView

import kotlin.jvm.internal.Ref

/**
 * Shared lambda holder; [kind] selects which binding block runs on invoke.
 */
class UiBindingLambda2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Secondary constructor with the kind in the middle position and a String-typed second value.
     * It only reorders the arguments for the primary constructor, so callers that use it end up
     * with the same fields as direct construction.
     */
    constructor(first: Any?, kind: Int, second: String?) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Each branch casts first, second and obj to the exact types it expects. If a caller
        // builds this function with a kind whose captured values do not match those types, the
        // call fails with a ClassCastException. Any kind not handled below, such as 5, 13 to 16,
        // 21, 23, negatives or 28 and above, falls through to the price-checklist handler at the
        // end.
        when (kind) {
            0 -> {
                val ref = first as Ref.DoubleRef
                val key = second as String
                // The check is an exact comparison with 0.0. A captured value of 0.0 sends the key
                // to throwConfigNotFound, and any other value, even one very close to zero, passes
                // through to return Unit.
                if (ref.element == 0.0) {
                    RemoteConfig.throwConfigNotFound(key)
                }
                return Unit
            }
            1 -> {
                val ref = first as Ref.BooleanRef
                val key = second as String
                // Works like kind 0, but for a boolean holder: a false element sends the key to
                // throwConfigNotFound, and true does nothing.
                if (!ref.element) {
                    RemoteConfig.throwConfigNotFound(key)
                }
                return Unit
            }
            2 -> {
                val state = first as ReportClickEmptyCV.State
                val reportClickEmptyCV = second as ReportClickEmptyCV
                val it = obj as EmptyStateCV.State
                // The illustration is set only when the state has no image URL. When a URL is
                // present, whatever illustration the EmptyStateCV state already held is left as it
                // was.
                if (state.imageUrl == null) {
                    it.illustration = state.imageIllustration
                }
                it.illustrationSize = ImageSize(-1, com.weldelin.dabang.core.R.dimen.dabang_153dp.asDimen())
                it.title = state.titleText
                it.subtitle = state.subtitleText
                // The button text and click handler are added only when the captured state has a
                // click listener. Without one, the empty state is shown with no button text
                // assigned here.
                if (state.buttonClickListener != null) {
                    it.buttonText = reportClickEmptyCV.context.getString(com.weldelin.dabang.feature.mamiads.R.string.feature_mamiads_buy_balance)
                    it.buttonOnClickListener = UiActionFunction(state, 11)
                }
                return Unit
            }
            3 -> {
                val spannableInputTitle = first as SpannableString
                val reportReasonModalCV = second as ReportReasonModalCV
                val inputTextAreaState = obj as InputTextAreaCV.State
                // The spannable title is flattened with toString, so any spans it carries are not
                // passed on to the text area. Input length is capped at 1000 characters, and each
                // text change is forwarded to the modal's lambda.
                inputTextAreaState.componentMargin = Rectangle(Spacing.x4, Spacing.x16, Spacing.x4)
                inputTextAreaState.inputTitle = spannableInputTitle.toString()
                inputTextAreaState.inputHint = reportReasonModalCV.getString(com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_title_min_50_character)
                inputTextAreaState.inputMaxLength = 1000
                inputTextAreaState.onAfterTextChangedListener = ReportReasonModalLambda(reportReasonModalCV, 1)
                return Unit
            }
            4 -> {
                val activity = first as RequestForgotPasswordActivity
                val inputPhoneNumberHint = second as String
                val inputFieldState = obj as InputFieldCV.State
                inputFieldState.inputTitle = activity.getString(com.weldelin.dabang.R.string.title_profile_phone)
                inputFieldState.inputHint = inputPhoneNumberHint
                // The text and error are copied from the view model once, when the state is built.
                // From then on, each text change writes back to userIdentifier. The
                // error-validation lambda reads userIdentifierError each time it runs, so later
                // changes to the error in the view model are picked up.
                inputFieldState.inputText = activity.viewModel.userIdentifier
                inputFieldState.inputErrorText = activity.viewModel.userIdentifierError
                inputFieldState.inputType = InputType.TYPE_CLASS_PHONE
                inputFieldState.inputSize = InputSize.LARGE
                inputFieldState.onAfterTextChangedListener = { activity.viewModel.userIdentifier = it }
                inputFieldState.onErrorValidationText = { activity.viewModel.userIdentifierError }
                return Unit
            }
            6 -> {
                val activity = first as RoomDetailActivity
                val otherRoom = second as List<*>
                val seeMoreCardItemState = obj as SeeMoreCardItemCV.State
                seeMoreCardItemState.componentMargin = Rectangle(Spacing.x6, Spacing.x2, Spacing.x6, Spacing.x8)
                seeMoreCardItemState.seeMoreButtonText = activity.getString(com.weldelin.dabang.R.string.action_see_other_room_type)
                // The see-more click is handed to ActionDispatchFunction together with the
                // activity and the captured list of other rooms, so that list is fixed when this
                // state is built.
                seeMoreCardItemState.seeMoreButtonListener = ActionDispatchFunction(8, activity, otherRoom)
                return Unit
            }
            7 -> {
                val item = first as KosBenefitEntity
                val activity = second as RoomDetailActivity
                val listItemState = obj as ListItemTwoRowCV.State
                listItemState.isIconAlignTopWithTitle = true
                val imageHolderState = ImageHolder.State()
                imageHolderState.imageUrl = item.iconUrl
                imageHolderState.imageSize = IconSize.LARGE
                listItemState.leftIcon = imageHolderState
                listItemState.titleText = item.title
                listItemState.subtitleText = item.description
                // isNew is compared with true, so both null and false leave the pill label unset.
                if (item.isNew == true) {
                    listItemState.labelPillText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.new_label)
                }
                listItemState.componentMargin = Rectangle(Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x0)
                return Unit
            }
            8 -> {
                val buttonCV = first as ButtonCV
                val activity = second as RoomDetailActivity
                val it = obj as ButtonCV.State
                it.buttonSize = ButtonCV.ButtonSize.SMALL
                it.buttonText = buttonCV.context.getString(com.weldelin.dabang.R.string.action_open_maps)
                it.buttonType = ButtonCV.ButtonType.TERTIARY
                it.onClickListener = RoomDetailComponentBinder(activity, 6)
                return Unit
            }
            9 -> {
                val kosRule = first as FacilityDetailEntity
                val activity = second as RoomDetailActivity
                val facilityState = obj as KosFacilityCV.State
                facilityState.facilityIconUrl = kosRule.iconUrl
                facilityState.facilityName = kosRule.name
                // Only a facility whose name is exactly this literal gets the activity-resource
                // icon color and typeface 1. Every other facility takes its icon color from the
                // remote-config key kos_rule_icon_color.
                if (kosRule.name == "Kos Higienis") {
                    facilityState.facilityIconColor = activity.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
                    facilityState.facilityTypeFace = 1
                } else {
                    facilityState.facilityIconColor = activity.remoteConfig.getString("kos_rule_icon_color")
                }
                facilityState.facilityIconRightMargin = Spacing.x16.value
                facilityState.componentMargin = Rectangle(Spacing.x0, Spacing.x0, Spacing.x0, Spacing.x16)
                return Unit
            }
            10 -> {
                val kosRule = first as KosSpecialRulesModel
                val activity = second as RoomDetailActivity
                val kosSpecialRulesState = obj as KosSpecialRulesCV.State
                kosSpecialRulesState.specialRulesName = kosRule.title
                kosSpecialRulesState.specialRulesDescription = kosRule.description
                kosSpecialRulesState.specialRulesIconUrl = kosRule.iconUrl
                kosSpecialRulesState.specialRulesIconColor = activity.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
                kosSpecialRulesState.specialRulesAmount = kosRule.amount
                // Only the bottom margin is set by name here, and the other sides keep the
                // Rectangle defaults.
                kosSpecialRulesState.componentMargin = Rectangle(bottom = Spacing.x16)
                return Unit
            }
            11 -> {
                val text = second as String
                val roomTypeCV = first as RoomTypeCV
                val labelState = obj as LabelCV.State
                labelState.labelText = text
                // The style is chosen by comparing the label text with localized strings. For
                // example, text equal to the title_active string gives RAINBOW_BLUE, text equal to
                // title_waiting_payment gives RAINBOW_YELLOW, and any other text gives
                // RAINBOW_GREY.
                labelState.labelStyle = if (text == roomTypeCV.context.getString(com.weldelin.dabang.feature.mamiprime.R.string.title_waiting_payment)) LabelCV.LabelStyle.RAINBOW_YELLOW else if (text == roomTypeCV.context.getString(com.weldelin.dabang.feature.mamiprime.R.string.title_active)) LabelCV.LabelStyle.RAINBOW_BLUE else LabelCV.LabelStyle.RAINBOW_GREY
                return Unit
            }
            12 -> {
                val state = first as RoomWaitingListCV.State
                val roomWaitingListCV = second as RoomWaitingListCV
                // The obj argument is ignored here, and the waiting-list view itself is passed to
                // the listener. A null listener means nothing happens.
                state.clickListener?.invoke(roomWaitingListCV)
                return Unit
            }
            17 -> {
                val searchItem = first as SearchItemModel
                val activity = second as SearchListActivity
                val item = obj as SearchItemCV.State
                item.id = searchItem.id
                item.name = searchItem.name
                // selectedName is read from the view model when the item state is built, so every
                // item compares against the selection made at that moment.
                item.selectedName = activity.viewModel.selectedItem
                item.onActionClickListener = UiActionFunction(activity, 25)
                return Unit
            }
            19 -> {
                val state = first as SeeMoreCardItemCV.State
                val seeMoreCardItemCV = second as SeeMoreCardItemCV
                val it = obj as ButtonCV.State
                // A null custom button text falls back to the action_view_complete string.
                val seeMoreButtonText = state.seeMoreButtonText
                    ?: seeMoreCardItemCV.context.getString(com.weldelin.dabang.R.string.action_view_complete)
                it.buttonText = seeMoreButtonText
                it.buttonType = ButtonCV.ButtonType.TERTIARY
                it.buttonSize = ButtonCV.ButtonSize.MEDIUM
                it.onClickListener = UiActionFunction(state, 26)
                return Unit
            }
            20 -> {
                val alertMessage = second as String
                val binding = first as ActivitySelectKostBinding
                val toastState = obj as ToastCV.State
                toastState.toastMessage = alertMessage
                toastState.toastAnchor = binding.toastContainer
                return Unit
            }
            22 -> {
                // Matches every element except the first one equal to the captured value.
                val firstMatchSeen = first as Ref.BooleanRef
                var matches = true
                // This branch is a predicate whose state lives in the shared BooleanRef. For
                // example, with second = "a" and elements "a", "b", "a", it returns false, true,
                // true. The ref has to start false and be new for each pass, because once it is
                // true every later element matches.
                if (!firstMatchSeen.element && obj == second) {
                    firstMatchSeen.element = true
                    matches = false
                }
                return matches
            }
            24 -> {
                val controller = first as SplashController
                val deviceDetailEntity = second as DeviceDetailEntity
                // obj must be a non-null String, because the cast fails on null. The captured
                // entity is changed in place before it is sent. This branch returns null rather
                // than Unit.
                deviceDetailEntity.deviceUuid = obj as String
                controller.deviceDetailsSender.send(deviceDetailEntity)
                return null
            }
            25 -> {
                val state = first as StageInputDownPaymentCV.State
                val binding = second as ComponentInputDownPaymentBinding
                val isChecked = obj as Boolean
                // The listener runs before isChecked is updated, so code that reads
                // state.isChecked from inside the listener sees the previous value. The input row
                // is then shown when checked and removed from layout (GONE) when unchecked.
                state.onCheckedChangeListener?.invoke()
                state.isChecked = isChecked
                binding.inputView.visibility = if (isChecked) View.VISIBLE else View.GONE
                return Unit
            }
            26 -> {
                val state = first as StageInputFineCV.State
                val binding = second as ComponentInputFineBinding
                val isChecked = obj as Boolean
                // Same order as the down-payment branch: the listener first, then the stored flag,
                // then the visibility of the fine input.
                state.onCheckedChangeListener?.invoke()
                state.isChecked = isChecked
                binding.inputView.visibility = if (isChecked) View.VISIBLE else View.GONE
                return Unit
            }
            27 -> {
                val stageInputFineCV = first as StageInputFineCV
                val binding = second as ComponentInputFineBinding
                val errorText = obj as String?
                if (errorText != null) {
                    stageInputFineCV.showError(true, errorText)
                    binding.inputFineEditText.setErrorView(true)
                } else {
                    stageInputFineCV.showError(false, "")
                    binding.inputFineEditText.setErrorView(false)
                }
                return Unit
            }
            18 -> {
                val searchTerm = second as String?
                val activity = first as SearchPointActivity
                val response = obj as FetchPlaceResponse?
                val place = response?.place
                // A null response or a response without a place is treated as not found: a
                // tracking event and a toast are sent, and no suggestion is made.
                if (place != null) {
                    // A missing coordinate becomes 0.0, so a place without a LatLng is sent with
                    // 0.0 for both latitude and longitude.
                    val latitude = place.latLng?.latitude ?: 0.0
                    val longitude = place.latLng?.longitude ?: 0.0
                    // The name comes from the first entry of the place types, and a null type list
                    // or null entry gives an empty string.
                    val name = place.types?.get(0)?.name ?: ""
                    // A null search term becomes an empty string in the geocode entity, but in the
                    // other branch it is passed to the tracker unchanged.
                    activity.sendCriteriaSuggestion(GeocodeApiEntity(null, null, null, name, latitude, longitude, searchTerm ?: ""))
                } else {
                    activity.firebaseTracker.sendNewEventToFirebase("Unique_Location", "Find Location", searchTerm)
                    activity.showToast("Lokasi tidak ditemukan ...")
                }
                return Unit
            }
            else -> return StageInputPriceWithCheklistCV.onPriceWithChecklistChecked(
                first as StageInputPriceWithCheklistCV.State,
                second as StageInputPriceWithCheklistCV,
                obj as Boolean
            )
        }
    }
}
