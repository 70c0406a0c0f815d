package unnamed

import android.content.Context
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.withSeparator
import com.weldelin.dabang.databinding.ActivityPromoAndVoucherBinding
import com.weldelin.dabang.dialogs.RadioListBottomSheet
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityPreviewBroadcastChatBinding
import com.weldelin.dabang.feature.mamiprime.models.KeywordModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeEntryPointCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.viewModels.RecommendationKostListViewModel
import com.weldelin.dabang.views.components.PropertyMamiAdsCV
import com.weldelin.dabang.views.components.QuestionFieldCV
import com.weldelin.dabang.views.components.RegisterKostHomePageCV
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dormelor.pay.models.ReasonRejectModel
import com.dormelor.pay.ui.adapters.ReasonRejectAdaptor
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shared state-binding callback; [classId] selects which binding runs and
 * [first] / [second] are the values it captured.
 */
class StateBinderLambda4(
    @JvmField val classId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts first, second and the argument to the types that its classId implies. A
     * classId paired with values of other types fails with ClassCastException before any state is
     * changed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids with no branch of their own, and any id not listed, fall through to the else branch.
        // There, first must be a Ref.LongRef.
        when (classId) {
            // Focus handler for a PIN input. The argument is the new focus flag.
            0 -> {
                val state = first as PinInputCV.State
                val pinInput = second as PinInputCV
                val hasFocus = p1 as Boolean
                // Gaining focus clears an error display. Losing focus, or gaining it while the
                // style is not ERROR, leaves the state untouched.
                if (hasFocus && state.pinStyle == PinInputStyle.ERROR) {
                    state.pinStyle = PinInputStyle.ACTIVE
                    // Clearing labelText before renderLabel means the label is drawn without the
                    // old error text.
                    state.labelText = null
                    pinInput.renderLabel(state)
                    // The style is read back after the update, so every OTP box is repainted as
                    // ACTIVE. Without this loop the boxes keep their error look while the label
                    // has already been reset.
                    val pinStyle = state.pinStyle
                    for (otpInput in pinInput.otpTextInputCV) {
                        otpInput.renderPinStyle(pinStyle)
                    }
                }
                // Runs after any restyle and on every focus change, including a loss of focus. The
                // callback is skipped when onFocusChangedListener is null.
                state.onFocusChangedListener?.invoke(hasFocus)
            }
            // Fills the dialog's illustration with its image resource, center-cropped.
            1 -> {
                val state = first as PopUpFullScreenDialog.State
                val dialog = second as PopUpFullScreenDialog
                val illustrationState = p1 as IllustrationCV.State
                illustrationState.illustration = state.imageResource
                illustrationState.scaleType = ImageView.ScaleType.CENTER_CROP
                // The second size value is the dialog's dp_223 dimension, converted to pixels by
                // getDimensionPixelSize for the current screen density.
                illustrationState.imageSize = ImageSize.custom(
                    -1,
                    dialog.resources.getDimensionPixelSize(com.dormelor.pay.R.dimen.dp_223)
                )
            }
            // Toast setup that anchors the toast to the activity's root content view. The root
            // view is looked up on every call.
            6 -> {
                val activity = first as PremiumTransactionDetailActivity
                val message = second as String
                val toastState = p1 as ToastCV.State
                toastState.toastAnchor = activity.findViewById<View>(android.R.id.content)
                toastState.toastMessage = message
            }
            // Toast setup for the broadcast chat preview, anchored to the binding's
            // toastContainer.
            7 -> {
                val message = first as String
                val binding = second as ActivityPreviewBroadcastChatBinding
                val toastState = p1 as ToastCV.State
                toastState.toastMessage = message
                toastState.toastAnchor = binding.toastContainer
            }
            // Configures the entry point's small primary register button.
            9 -> {
                val entryPoint = first as PrimeEntryPointCV
                val state = second as PrimeEntryPointCV.State
                val buttonState = p1 as ButtonCV.State
                // context is read with a safe call, so buttonText becomes null when the entry
                // point has no context.
                buttonState.buttonText =
                    entryPoint.context?.getString(com.weldelin.dabang.lib.core.ui.R.string.register)
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.buttonSize = ButtonCV.ButtonSize.SMALL
                // The entry point state's listener object is handed over as it is. Later changes
                // to state.buttonClickListener do not reach an already configured button.
                buttonState.onClickListener = state.buttonClickListener
            }
            // Styles one keyword row: the keyword as the title on the left and its hit count on
            // the right.
            10 -> {
                val keywordModel = first as KeywordModel
                val activity = second as PrimeKeywordActivity
                val listItemOneRowState = p1 as ListItemOneRowCV.State
                // With two spacings this gives a margin of x16 and x8 on the two axes. Padding is
                // set only vertically, to x2.
                listItemOneRowState.componentMargin = Rectangle(Spacing.x16, Spacing.x8)
                listItemOneRowState.componentPadding = Rectangle(vertical = Spacing.x2)
                listItemOneRowState.titleStyle = ListItemOneRowCV.TitleStyle.CUSTOM
                listItemOneRowState.titleCVState.text = keywordModel.keyword
                listItemOneRowState.titleCVState.textColor = ColorPalette.TUNDORA
                listItemOneRowState.titleCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                // totalHits is passed through or0 and then withSeparator, and the result is
                // formatted into the total_hits string resource.
                listItemOneRowState.rightTextCVState.text = activity.getString(
                    com.weldelin.dabang.lib.core.ui.R.string.total_hits,
                    keywordModel.totalHits.or0().withSeparator(activity)
                )
                listItemOneRowState.rightTextCVState.textColor = ColorPalette.TUNDORA
                listItemOneRowState.rightTextCVState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
            }
            // Toast setup for the promo and voucher screen, anchored to toastContainerView.
            11 -> {
                val message = first as String
                val binding = second as ActivityPromoAndVoucherBinding
                val toastState = p1 as ToastCV.State
                toastState.toastMessage = message
                toastState.toastAnchor = binding.toastContainerView
            }
            // Runs the captured suspend block with the argument in the activity's coroutine scope,
            // on CoroutineHelper.mainDispatcher.
            12 -> {
                val activity = first as PromoAndVoucherActivity
                val block = second as suspend (Any?) -> Unit
                // launch returns at once, so invoke returns Unit before the block has run. Callers
                // must not rely on its effects having happened.
                activity.launch(CoroutineHelper.mainDispatcher) {
                    block(p1)
                }
            }
            // City picker callback. The argument is the chosen position in the captured cities
            // list.
            15 -> {
                val activity = first as PromotedKosActivity
                val cities = second as List<*>
                // An index outside the list throws IndexOutOfBoundsException, and no value is
                // posted.
                val index = p1 as Int
                (activity.viewModel.promotedCitySelected as MutableLiveData<Any?>).value = cities[index]
            }
            // Sets up the promoted-ads switch from the current promotion flag.
            17 -> {
                val promotedState = first as PropertyMamiAdsCV.State
                val propertyMamiAdsState = second as PropertyMamiAdsCV.State
                val switchesState = p1 as SwitchesCV.State
                // The comparison with true turns a null isTogglePromoted into an off switch.
                switchesState.isToggledOn = promotedState.isTogglePromoted == true
                // Toggle events go to a UiActionFunction that wraps the ads state with action id
                // 2.
                switchesState.onToggledListener = UiActionFunction(propertyMamiAdsState, 2)
            }
            // Text-change handler for a question field. The argument is the current text.
            19 -> {
                val state = first as QuestionFieldCV.State
                val questionField = second as QuestionFieldCV
                val currentText = p1 as String
                // The outside listener is told first. The field then stores the text, and validate
                // runs last so that it checks the new text, not the previous one.
                state.questionValueListener?.invoke(currentText)
                questionField.question = currentText
                questionField.validate()
            }
            // Configures the bottom sheet's medium primary confirm button.
            21 -> {
                val dialog = first as BottomSheetDialog
                val sheet = second as RadioListBottomSheet
                val buttonState = p1 as ButtonCV.State
                buttonState.buttonText = dialog.context.getString(com.weldelin.dabang.R.string.action_using)
                buttonState.buttonSize = ButtonCV.ButtonSize.MEDIUM
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                // Clicks are routed through UiActionFunction with the sheet and action id 6, not
                // through the dialog.
                buttonState.onClickListener = UiActionFunction(sheet, 6)
            }
            // Free-text rejection reason from the adaptor's "another" item.
            22 -> {
                val adaptor = first as ReasonRejectAdaptor
                val anotherItem = second as ReasonRejectAdaptor.AnotherItem
                val reason = p1 as String
                // The typed reason is wrapped in a ReasonRejectModel with 0 in both numeric
                // fields. The result is reported through the adaptor's item click listener.
                adaptor.itemClickListener.invoke(ReasonRejectModel(0, reason, 0))
                // The counter follows the character count. For example, typing "Too far" updates
                // it to 7.
                anotherItem.binding.descriptionReasonEditText.updateCounterTextView(reason.length)
            }
            // Favorite-submit result handler that forwards the response to the view model for
            // tracking with the captured context.
            23 -> {
                val viewModel = first as RecommendationKostListViewModel
                val context = second as Context
                val response = p1 as ApiResponse?
                viewModel.trackUserSubmitFavorite(context, response!!)
            }
            // Configures the small secondary learn-more button on the kost home page card.
            25 -> {
                val homePage = first as RegisterKostHomePageCV
                val state = second as RegisterKostHomePageCV.State
                val buttonState = p1 as ButtonCV.State
                buttonState.buttonType = ButtonCV.ButtonType.SECONDARY
                buttonState.buttonSize = ButtonCV.ButtonSize.SMALL
                buttonState.buttonText = homePage.context.getString(com.weldelin.dabang.R.string.title_learn_more)
                // The click goes to UiActionFunction with the card state and action id 9.
                buttonState.onClickListener = UiActionFunction(state, 9)
            }
            // Terms checkbox on the registration screen.
            26 -> {
                val description = first as SpannableStringBuilder
                val activity = second as RegisterUserActivity
                val checkBoxState = p1 as CheckBoxCV.State
                // Link clicks are enabled so that clickable spans in the description builder can
                // respond.
                checkBoxState.isLinkClickable = true
                checkBoxState.checkBoxDescription = description
                // Check changes go to RegisterUserFormHandler with id 15.
                checkBoxState.onCheckChangedListener = RegisterUserFormHandler(activity, 15)
            }
            // Email field on the registration screen, prefilled from the view model's auth model.
            27 -> {
                val title = first as String
                val activity = second as RegisterUserActivity
                val inputState = p1 as InputFieldCV.State
                inputState.inputTitle = title
                inputState.inputHint = activity.getString(com.weldelin.dabang.R.string.hint_input_email_for_dormelor_account)
                inputState.inputText = activity.viewModel.userAuthModel.email
                // Any existing emailError from the view model is shown when the field is bound.
                inputState.inputErrorText = activity.viewModel.emailError
                inputState.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                inputState.inputSize = InputSize.LARGE
                // Text changes and validation errors go to RegisterUserFormHandler with ids 10 and
                // 11.
                inputState.onAfterTextChangedListener = RegisterUserFormHandler(activity, 10)
                inputState.onErrorValidationText = RegisterUserFormHandler(activity, 11)
            }
            // Config lookup check on an object holder captured with its key.
            28 -> {
                val value = first as Ref.ObjectRef<*>
                val key = second as String
                if (value.element == "") {
                    // The key is passed on so that RemoteConfig can name the missing entry.
                    RemoteConfig.throwConfigNotFound(key)
                }
            }
            else -> {
                // A long holder whose element is 0 is reported as a missing config for the key.
                val value = first as Ref.LongRef
                val key = second as String
                if (value.element == 0L) {
                    RemoteConfig.throwConfigNotFound(key)
                }
            }
        }
        // Every branch, including the coroutine launch, returns Unit no matter what the branch
        // did.
        return Unit
    }
}
