/*
 * Fills in a component state, passed as arg, for one screen chosen by type. owner is cast to that
 * screen's activity or list item and arg to the state it binds, so a type paired with the wrong
 * owner or state throws ClassCastException. In the button cases flag sets isEnabled, except in
 * case 13 where it sets isLoading; in case 16 it decides whether the row offers a delete action.
 * Each case takes its strings from the owner and attaches listeners built from that same owner and
 * a case number.
 */
package unnamed

import com.weldelin.dabang.SetPasswordActivity
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.PreviewBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoTransactionViewModel
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerChangeRoomNumberActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerRejectExtendContractActivity
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.items.ServiceSelectedItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.ui.activities.RatingSurveyActivity
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.viewModels.RatingSurveyViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV

/**
 * Cases of [SendButtonStateBinder] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class SendButtonStateBinderNewerVersion(private val owner: Any?, private val flag: Boolean, private val type: Int) {
    /**
     * A type with no branch leaves arg unchanged; the state is changed in place and nothing is
     * returned.
     */
    fun invoke(arg: Any?) {
        when (type) {
            // Case 5 binds the only primary button here; cases 6, 9 and 10 bind secondary save
            // buttons of the same large size.
            5 -> {
                val activity = owner as CodeVerificationActivity
                val modifier = arg as ButtonCV.State
                CodeVerificationActivity.Companion
                // When flag is false the button shows as disabled, but its click listener is still
                // attached below.
                modifier.isEnabled = flag
                modifier.buttonWidth = -1
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_code_verification)
                modifier.buttonType = ButtonCV.ButtonType.PRIMARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.onClickListener = CodeVerificationCallback(activity, 0)
            }
            6 -> {
                val activity = owner as EditTenantInformationActivity
                val modifier = arg as ButtonCV.State
                EditTenantInformationActivity.Companion
                // The width comes from a shared helper given Spacing.x0, not from a fixed value as
                // in cases 5 and 13.
                CommonUtils.setButtonWidthFromSpacing(Spacing.x0, modifier)
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_save)
                modifier.buttonType = ButtonCV.ButtonType.SECONDARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.isEnabled = flag
                modifier.onClickListener = EditTenantSaveClickListener(activity, 15)
            }
            // Cases 9 and 10 differ only in the owner class and the listener built from it; both
            // take the save text from the manage-contract module's resources.
            9 -> {
                val activity = owner as OwnerChangeRoomNumberActivity
                val modifier = arg as ButtonCV.State
                OwnerChangeRoomNumberActivity.Companion
                // The width is set through a helper with -1, the same value that cases 5 and 13
                // assign directly.
                MiscHelpers.setButtonWidthSafe(modifier, "\$this\$bind", -1)
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_save)
                modifier.buttonType = ButtonCV.ButtonType.SECONDARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.isEnabled = flag
                modifier.onClickListener = RoomNumberActionHandler(activity, 3)
            }
            10 -> {
                val activity = owner as OwnerEditContractActivity
                val modifier = arg as ButtonCV.State
                OwnerEditContractActivity.Companion
                MiscHelpers.setButtonWidthSafe(modifier, "\$this\$bind", -1)
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_save)
                modifier.buttonType = ButtonCV.ButtonType.SECONDARY
                modifier.buttonSize = ButtonCV.ButtonSize.LARGE
                modifier.isEnabled = flag
                modifier.onClickListener = EditContractStateBinder(activity, 9)
            }
            13 -> {
                val activity = owner as PreviewBroadcastChatActivity
                val modifier = arg as ButtonCV.State
                PreviewBroadcastChatActivity.Companion
                // Here flag marks the send button as loading instead of disabling it, and the
                // button type and size are left as the state already holds them.
                modifier.isLoading = flag
                modifier.buttonWidth = -1
                modifier.buttonText = activity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_send)
                modifier.onClickListener = PreviewBroadcastChatLambda(activity, 6)
            }
            16 -> {
                // owner is the list item itself: its state supplies the package name and its
                // context supplies the delete text.
                val view = owner as ServiceSelectedItem
                val modifier = arg as ListItemOneRowCV.State
                modifier.componentMargin = Rectangle(Spacing.x16, Spacing.x4, Spacing.x16)
                // The icon, its size and its padding are set on the title's own state, not on the
                // row's state.
                modifier.titleCVState.drawableRight = BasicIcon.EDIT
                modifier.titleCVState.drawableSize = IconSize.SMALL
                // Padding of 10 dp separates the title from the edit icon.
                modifier.titleCVState.drawablePadding = dp(10)
                // The title is null when the item's state holds no package entity.
                modifier.titleText = view.state.packageEntity?.getName()
                modifier.titleCVState.setComponentPadding(Rectangle(Spacing.x12))
                // The right button keeps the naked tertiary type whether or not flag shows it.
                modifier.buttonCVState.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                // A tap on the title runs a listener built from the item with case 12, separate
                // from the right-hand delete button bound below.
                modifier.setTitleOnClickListener(ActionRunner2(view, 12))
                // The delete action appears only when flag is true; otherwise text and listener
                // are cleared so a reused row shows no stale button.
                if (flag) {
                    modifier.rightButtonText = view.getContext().getString(com.weldelin.dabang.lib.core.ui.R.string.delete)
                    modifier.rightButtonOnClickListener = ServiceSelectedItemBinder(view, 2)
                } else {
                    modifier.rightButtonText = null
                    modifier.rightButtonOnClickListener = null
                }
            }
        }
    }
}
