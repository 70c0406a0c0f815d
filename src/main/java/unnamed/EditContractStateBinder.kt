/*
 * Fills the component states of the owner's contract-editing screen and handles its clicks, with
 * one function type whose selector chooses the branch. The state-building branches (0, 1, 2, 3, 6,
 * 10 and 11) read strings from the activity and values from its viewModel. Some of them wire their
 * callbacks to new binders with other selectors, so a modal button or switch leads to branch 4, 5,
 * 7, 8 or 12. The action branches write back into the viewModel, the session flag or the
 * activity's dialogs. The argument is cast without a check, so a selector paired with the wrong
 * argument type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.models.RCModalConfirmation
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillInfoCV
import com.weldelin.dabang.feature.managecontract.ui.components.EditAutoExtendCV
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.feature.managecontract.ui.components.GenericDetailSectionItemCV
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

/**
 * Builds the component states and click handlers of [OwnerEditContractActivity]; [selector] picks which one.
 */
class EditContractStateBinder(
    private val activity: OwnerEditContractActivity,
    private val selector: Int
) : (Any?) -> Unit {
    /**
     * p1 must match the cast in the chosen branch. Branches 0, 1, 2, 3, 6, 10 and 11 take a
     * component state, the click branches take a View, 7 and 13 take an Int, and 12 takes a
     * Boolean.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> (p1 as FakeDoorModalCV.State).apply {
                illustration = Illustration.FEATURE_COMING_SOON
                title = activity.getString(R.string.feature_manage_contract_fakedoor_modal_title)
                subtitle = activity.getString(R.string.feature_manage_contract_fakedoor_edit_contract_subtitle)
                alertMessage = activity.getString(R.string.feature_manage_contract_fake_door_alert_message)
                checkBoxDescription = activity.getString(R.string.feature_manage_contract_fake_door_checkbox_desc)
                // The checkbox starts from the stored session flag, so a choice saved by branch 8
                // shows again the next time the modal is built.
                isSubscribed = DormeLorSession.isSubscribedEditContract
                isCancelable = true

                rightButtonText = activity.getString(R.string.feature_manage_contract_action_ok)
                // The OK button goes to branch 8, which stores the checkbox choice and sends the
                // subscription tracker.
                rightButtonOnClickListener = EditContractStateBinder(activity, 8)
            }
            1 -> (p1 as DefaultModalCV.State).apply {
                illustration = Illustration.NEED_HELP
                title = activity.getString(R.string.feature_manage_contract_title_edit_contract_cancel_pop_up)
                subtitle = activity.getString(R.string.feature_manage_contract_msg_edit_contract_cancel_pop_up)

                rightButtonText = activity.getString(R.string.feature_manage_contract_action_stay)
                leftButtonText = activity.getString(R.string.feature_manage_contract_action_exit)
                isCancelable = true

                // Stay goes to branch 4, which only dismisses the dialog. Exit goes to branch 5,
                // which also finishes the activity.
                rightButtonOnClickListener = EditContractStateBinder(activity, 4)
                leftButtonOnClickListener = EditContractStateBinder(activity, 5)
            }
            2 -> (p1 as EditBaseAmountModalCV.State).apply {
                btnText = activity.getString(R.string.feature_manage_contract_action_save)
                // contractTypeInBahasa is passed as the format argument of the title string.
                title = activity.getString(R.string.feature_manage_contract_label_title_edit_base_amount, activity.viewModel.contractTypeInBahasa)
                hint = activity.getString(R.string.feature_manage_contract_hint_empty_rupiah)
                // The amount is shown with plain toString, so 1500000 becomes "1500000".
                text = activity.viewModel.selectedBaseAmount.toString()
                isCancelable = true

                // Save passes the entered value to branch 7, which casts it to Int and hands it to
                // updateBaseAmount.
                onButtonClicked = EditContractStateBinder(activity, 7)
            }
            3 -> (p1 as AdditionalCostSectionCV.State).apply {
                componentMargin = Rectangle(Spacing.x16)
                title = activity.getString(R.string.feature_manage_contract_label_additional_cost)
                // With no costs selected the action shows the add-cost label. Once any cost is
                // selected it switches to the edit label.
                actionText = if (activity.viewModel.selectedAdditionalCosts.isEmpty())
                    activity.getString(R.string.feature_manage_contract_action_add_cost)
                else
                    activity.getString(R.string.feature_manage_contract_action_edit)
                costs = activity.viewModel.selectedAdditionalCosts
                // The click handler is created on each click, not when this state is built.
                onActionClick = { OwnerEditContractClickHandler(activity, 1)() }
            }
            4 -> (p1 as View).apply {
                // The call is null-safe, so if no change dialog is held the click does nothing.
                activity.changeDialog?.dismiss()
            }
            5 -> (p1 as View).apply {
                activity.changeDialog?.dismiss()
                activity.finish()
            }
            6 -> (p1 as EditAutoExtendCV.State).apply {
                componentMargin = Rectangle(Spacing.x16)
                isAutoExtend = activity.viewModel.selectedAutoExtend
                title = activity.getString(R.string.feature_manage_contract_title_auto_extend)
                description = activity.getString(R.string.feature_manage_contract_msg_auto_extend)
                onSwitchChange = EditContractStateBinder(activity, 12)
            }
            7 -> activity.viewModel.updateBaseAmount((p1 as Int))
            8 -> (p1 as View).apply {
                // A missing fake-door dialog counts as not subscribed.
                val isSubscribed = activity.fakeDoorDialog?.isCheckedFakeDoor ?: false
                // The choice is saved to the session first, so branch 0 reads it when it next
                // builds the modal.
                DormeLorSession.isSubscribedEditContract = isSubscribed
                activity.viewModel.sendSubscribedTracker(activity, isSubscribed)
            }
            9 -> (p1 as View).apply {
                val remoteData = activity.remoteConfig.getString("ubah_kontrak_modal_confirmation")
                // Any exception while parsing the remote JSON falls back to a default
                // RCModalConfirmation, so the dialog still opens.
                val remoteConfigModalConfirmation = try {
                    GSONManager.fromJson(remoteData, RCModalConfirmation::class.java)
                } catch (e: java.lang.Exception) {
                    RCModalConfirmation()
                }

                // The dialog is kept in activity.confirmDialog so that branch 14 and the default
                // branch can dismiss it later.
                activity.confirmDialog = DefaultModalCV.create(OwnerUiStateBinder(8, remoteConfigModalConfirmation, activity))
                activity.confirmDialog?.show(activity.supportFragmentManager, "OwnerEditContractActivity")
            }
            10 -> (p1 as BillInfoCV.State).apply {
                componentMargin = Rectangle(Spacing.x16)
                billingTitle = activity.getString(R.string.feature_manage_contract_label_rent_price)
                billingValueMedium = activity.viewModel.totalAmount
                billingDescription = activity.getString(R.string.feature_manage_contract_label_billing)
            }
            11 -> (p1 as GenericDetailSectionItemCV.State).apply {
                componentMargin = Rectangle(
                    Spacing.x16,
                    Spacing.x8,
                    Spacing.x16
                )
                itemLabel = activity.getString(R.string.feature_manage_contract_label_checkout)
                // A null estimated end date is shown as an empty value.
                itemValue = activity.viewModel.estimateEndContractDate ?: ""
            }
            12 -> activity.viewModel.updateAutoExtend(p1 as Boolean)
            // No other branch here wires to this one, so a caller must pass an Int.
            13 -> activity.viewModel.updateSelectedRent(p1 as Int)
            14 -> (p1 as View).apply {
                activity.confirmDialog?.dismiss()
                // The confirm dialog is dismissed before the save starts.
                activity.viewModel.saveEditContract()
            }
            else -> (p1 as View).apply {
                activity.confirmDialog?.dismiss()
            }
        }

    }
}
