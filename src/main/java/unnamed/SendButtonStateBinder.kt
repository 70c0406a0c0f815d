/*
 * Fills in a component's state for one of many screens, chosen by the integer type given at
 * construction. Each invoke casts owner to that type's screen class and casts arg to the object
 * being edited. That object is a ButtonCV.State for most types, an AlertCV.State for type 7, a
 * SwitchesCV.State for type 3 and a nullable String key for type 1. The stored flag goes into that
 * state as isEnabled, isLoading or a toggle value, or it chooses between two labels or alert
 * styles. Click and toggle listeners are built from the same owner, so later clicks act on that
 * screen.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.SetPasswordActivity
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.ui.activities.RatingSurveyActivity
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import kotlinx.coroutines.launch

/**
 * Binds component state for several screens.
 *
 * [type] selects which binding runs, [owner] is the screen or view the binding works on
 * and [flag] is the boolean the binding was created with.
 */
class SendButtonStateBinder : (Any?) -> Unit {
    /**
     * Types 0 to 4, 7 to 9, 11, 12, 14, 15, 17 and 18 have their own branches. Every other value,
     * such as 5, 10 or a negative, reaches the else branch for TenantInformationFormActivity.
     */
    val type: Int
    /**
     * Held untyped, and each branch casts it to the one class that branch expects. A type and
     * owner that do not belong together throw ClassCastException on the first invoke.
     */
    val owner: Any?
    val flag: Boolean

    /**
     * Both constructors store the same three fields and differ only in parameter order. That order
     * gives them distinct JVM signatures, and either one builds an identical binder.
     */
    constructor(owner: Any?, flag: Boolean, type: Int) {
        this.type = type
        this.owner = owner
        this.flag = flag
    }

    constructor(flag: Boolean, owner: Any?, type: Int) {
        this.type = type
        this.flag = flag
        this.owner = owner
    }

    override fun invoke(arg: Any?) {
        // Each branch edits arg in place by setting its properties, and invoke returns nothing.
        when (type) {
            0 -> {
                // Type 0 is the save button for the additional-cost screen, enabled only while
                // flag is true. Its click goes to an AdditionalCostBinder built from the activity
                // and 8.
                val activity = owner as AdditionalCostActivity
                val modifier = arg as ButtonCV.State
                MiscHelpers.setButtonWidthSafe(modifier, "\$this\$bind", -1)
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_save)
                modifier.buttonType = ButtonCV.ButtonType.SECONDARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.isEnabled = flag
                modifier.onClickListener = AdditionalCostBinder(activity, 8)
            }
            1 -> {
                // Type 1 receives the selected key, possibly null, rather than a component state.
                // The key is stored before generatePrices(flag) is called, so that call runs with
                // the new selection already set.
                val view = owner as BookingSelectPriceModalCV
                view.selectedKey = arg as String?
                view.generatePrices(flag)
            }
            2 -> {
                val activity = owner as BroadcastChatActivity
                val modifier = arg as ButtonCV.State
                BroadcastChatActivity.Companion
                // Enablement comes from the view model's isAvailable(), not from flag, which only
                // picks the icon and label. False shows the plus icon with the add text, and true
                // clears the icon to null and shows the create text.
                modifier.isEnabled = activity.viewModel.isAvailable()
                if (!flag) {
                    modifier.buttonDrawable = BasicIcon.ADD_PLUS
                    modifier.buttonText = activity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_add_broadcast_chat)
                } else {
                    modifier.buttonDrawable = null
                    modifier.buttonText = activity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_create_broadcast_chat)
                }
            }
            3 -> {
                // Type 3: the cast only checks that owner is some Function1, since generic types
                // are erased. The switch is turned on or off from flag, and its toggle listener is
                // a SwitchingFunction1 built from 2 and that function.
                val func = owner as Function1<Any?, Any?>
                val modifier = arg as SwitchesCV.State
                modifier.isToggledOn = flag
                modifier.onToggledListener = SwitchingFunction1(2, func)
            }
            4 -> {
                val dialog = owner as ChoosePropertyDialog
                val modifier = arg as ButtonCV.State
                ChoosePropertyDialog.Companion
                // Type 4 is a large primary button whose label depends on flag: true gives
                // title_create_kost and false gives title_create_apartment. This branch sets no
                // click listener and no enabled state.
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, modifier)
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.buttonText = if (flag) dialog.getString(com.weldelin.dabang.R.string.title_create_kost) else dialog.getString(com.weldelin.dabang.R.string.title_create_apartment)
            }
            7 -> {
                val fragment = owner as MainFragment
                val modifier = arg as AlertCV.State
                MainFragment.Companion
                // Type 7 is an alert banner. When flag is true it shows an error alert with the
                // rejection text, and when false an info alert naming the room of the current
                // contract submission.
                modifier.componentMargin = Rectangle(Spacing.x16, Spacing.x20, Spacing.x16, Spacing.x0)
                modifier.alertTypeSize = AlertTypeSize.LARGE
                if (flag) {
                    modifier.alertType = AlertType.ERROR_ALERT
                    modifier.alertDescription = fragment.getString(com.weldelin.dabang.R.string.alert_reject_submission_dbet_tenant_data)
                } else {
                    modifier.alertType = AlertType.INFO_ALERT
                    // When the submission is null, the safe call passes null as the format
                    // argument.
                    val submission = fragment.viewModel
                        .contractSubmissionModel.getValue()
                    modifier.alertDescription = fragment.getString(com.weldelin.dabang.R.string.alert_success_submission_dbet_tenant_data, submission?.roomName)
                }
                // Both alert styles share this button text, a hidden close icon and a click
                // handler built from the fragment, flag and 1.
                modifier.alertButtonText = fragment.getString(com.weldelin.dabang.R.string.message_tenant_finish_contract_to_chat)
                modifier.isAlertCloseIconVisible = false
                modifier.onAlertButtonClickListener = ConditionalActionTask(fragment, flag, 1)
            }
            8 -> {
                val activity = owner as MyKosContractActivity
                val modifier = arg as ButtonCV.State
                MyKosContractActivity.Companion
                // Type 8 is a full-width tertiary terminate button with x16 spacing above it,
                // enabled by flag.
                modifier.componentMargin = Rectangle(top = Spacing.x16)
                modifier.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_terminate)
                modifier.buttonType = ButtonCV.ButtonType.TERTIARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.isEnabled = flag
                // A click starts a coroutine through activity.launch that runs a
                // MyKosTerminateCoroutine built for the activity. The listener itself returns at
                // once without waiting.
                modifier.onClickListener = { activity.launch { MyKosTerminateCoroutine(activity)() } }
            }
            9 -> {
                val activity = owner as OwnerChangeRoomNumberActivity
                val modifier = arg as ButtonCV.State
                OwnerChangeRoomNumberActivity.Companion
                // Type 9 repeats type 0's save button for the room-number screen. Only its click
                // handler differs: a RoomNumberActionHandler built with 3.
                MiscHelpers.setButtonWidthSafe(modifier, "\$this\$bind", -1)
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_save)
                modifier.buttonType = ButtonCV.ButtonType.SECONDARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.isEnabled = flag
                modifier.onClickListener = RoomNumberActionHandler(activity, 3)
            }
            11 -> {
                val activity = owner as OwnerRejectExtendContractActivity
                val modifier = arg as ButtonCV.State
                OwnerRejectExtendContractActivity.Companion
                // Type 11 is a medium primary button labelled with the reject confirmation text
                // and enabled by flag. Its click goes to an ActivityCallback3 built with 4.
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, modifier)
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_booking_msg_reject_contract_confirmation)
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonSize = ButtonCV.ButtonSize.MEDIUM
                modifier.isEnabled = flag
                modifier.onClickListener = ActivityCallback3(activity, 4)
            }
            12 -> {
                val activity = owner as PhotoTransactionActivity
                val modifier = arg as ButtonCV.State
                PhotoTransactionActivity.Companion
                // Type 12 is the pay button. Here flag drives isLoading rather than isEnabled, and
                // the width is the raw value of Spacing.x0.
                modifier.buttonWidth = Spacing.x0.value
                modifier.isLoading = flag
                val payNowTitle = activity.getString(com.weldelin.dabang.core.R.string.title_pay_now)
                val photoModel = activity.viewModel.photoModel.value
                // The price is formatted only when both the photo model and its price are present.
                // The label then joins the pay-now title and priceText with a single space.
                val priceText = if (photoModel != null && photoModel.price != null) {
                    photoModel.price!!.toStringRupiahNoSpaces()
                } else {
                    null
                }
                modifier.buttonText = "$payNowTitle $priceText"
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.onClickListener = PhotoTransactionActionHandler(activity, 0)
            }
            14 -> {
                val activity = owner as RatingSurveyActivity
                val modifier = arg as ButtonCV.State
                // Type 14 starts enabled and checks the survey only when flag is true. Then a zero
                // in either rating or an invalid description disables it. For example, flag true
                // with ratings 4 and 0 gives disabled, while flag false leaves it enabled whatever
                // the ratings.
                var enabled = true
                if (flag) {
                    val viewModel = activity.viewModel
                    if (viewModel.firstRatingValue == 0 || viewModel.secondRatingValue == 0 || !activity.viewModel.isValidDescSurveyStory) {
                        enabled = false
                    }
                }
                modifier.isEnabled = enabled
            }
            15 -> {
                val activity = owner as SelectKostActivity
                val modifier = arg as ButtonCV.State
                SelectKostActivity.Companion
                // Type 15 is a large primary select button that shows loading while flag is true.
                // Its click goes to a SelectKostEventHandler built with 4.
                modifier.isLoading = flag
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, modifier)
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_select_kost)
                modifier.onClickListener = SelectKostEventHandler(activity, 4)
            }
            17 -> {
                val activity = owner as SetPasswordActivity
                val modifier = arg as ButtonCV.State
                SetPasswordActivity.Companion
                // Type 17 is the save button for setting a password, enabled by flag. Its handler
                // is a SetPasswordCallback built with 3 and cast to a function taking a View.
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, modifier)
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
                modifier.isEnabled = flag
                modifier.onClickListener = SetPasswordCallback(activity, 3) as (android.view.View) -> Unit
            }
            18 -> {
                val activity = owner as TenantFormDataActivity
                val modifier = arg as ButtonCV.State
                TenantFormDataActivity.Companion
                // Type 18 is a full-width send-data button enabled by flag. It uses the same
                // margin as the else branch, and its click goes to a TenantFormDataClickHandler
                // built with 2.
                modifier.isEnabled = flag
                modifier.buttonText = activity.getString(com.weldelin.dabang.R.string.text_action_send_data)
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                modifier.componentMargin = Rectangle(Spacing.x16, right = Spacing.x16, bottom = Spacing.x12)
                modifier.onClickListener = TenantFormDataClickHandler(activity, 2)
            }
            else -> {
                // Any other type gives the save button for the tenant information form, laid out
                // like type 18 but with the save label.
                val activity = owner as TenantInformationFormActivity
                val modifier = arg as ButtonCV.State
                TenantInformationFormActivity.Companion
                modifier.isEnabled = flag
                modifier.buttonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.save)
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                modifier.componentMargin = Rectangle(Spacing.x16, right = Spacing.x16, bottom = Spacing.x12)
                // A click uploads the card ID photo when photoCardIdFile is set. The ?: tests the
                // result of let, so finishWithResult with the current identity and identityId runs
                // when the file is null or when uploadCardIdImage itself returns null.
                modifier.onClickListener = {
                    activity.photoCardIdFile?.let { activity.uploadCardIdImage(it) } ?: activity.finishWithResult(activity.viewModel.identity, activity.identityId)
                }
            }
        }
    }
}
