/*
 * Acts as a two-argument callback whose behaviour is chosen by clickId. inviteCode and adapter
 * hold the objects each branch needs, and p1 and p2 carry the event values. Each branch casts
 * these four values to the types it expects, so the constructor arguments must match the id: 2
 * expects a Function1 and a StageInputRulesCV, 3 a TenantFormDataActivity and a room-number
 * dialog, 4 the waiting-list activity and a model, and any other id an unpaid invoice and its
 * fragment. A mismatch fails with a ClassCastException when invoke runs, not at construction.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.dialogs.BottomTenantRoomNumberDialog
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.models.TenantWaitingListModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.views.createkos.StageInputChecklistCV
import com.weldelin.dabang.views.createkos.StageInputRulesCV
import com.dormelor.pay.trackers.BillingManagementTracker

public class CallbackDispatcher3 : Function2<Any?, Any?, Unit> {
    public constructor(id: Int, obj2: Any, obj3: Any) : super() {
        this.clickId = id
        this.inviteCode = obj2
        this.adapter = obj3
    }

    public val adapter: Any
    public val clickId: Int
    public val inviteCode: Any

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Ids other than 2, 3 and 4, including 0 and 1, all fall through to the unpaid-billing
        // branch.
        when (clickId) {
            2 -> {
                val onChecked = inviteCode as Function1<Boolean, Unit>
                val stageInputRulesCV = adapter as StageInputRulesCV
                val position = p1 as Int
                val isChecked = p2 as Boolean

                // The owner is always told true before the item is updated, whatever isChecked is.
                // When checklistAdapter is null, only this call and the error handling run.
                onChecked.invoke(true)
                stageInputRulesCV.checklistAdapter?.updateChecklistItems(position, isChecked)
                // Only checking an item clears the error; unchecking leaves errorView as it was.
                if (isChecked) {
                    val binding = stageInputRulesCV.binding
                    binding.errorView.visibility = View.GONE
                    binding.errorView.setText("")
                }
            }
            3 -> {
                val activity = inviteCode as TenantFormDataActivity
                val dialog = adapter as BottomTenantRoomNumberDialog
                val roomNumberId = p1 as Int
                val roomName = p2 as String

                // Once a room is chosen, the chooser label switches to the update-data text, which
                // is read through the dialog's resources.
                activity.binding.formDataView.chooseRoomNumberTextView
                    .setText(dialog.getString(R.string.action_update_data))
                activity.viewModel.roomNumberId = roomNumberId
                activity.binding.formDataView.roomNumberTextView.setText(roomName)
            }
            4 -> {
                val activity = inviteCode as TenantsWaitingListActivity
                val waitingListModel = adapter as TenantWaitingListModel
                val selectedModel = p1 as TenantWaitingListModel?
                val message = p2 as String?

                val viewModel = activity.viewModel
                // A missing selection, room type or tenant falls back to 0L, so a null
                // selectedModel requests the channel for (0, 0).
                val roomTypeId = selectedModel?.roomType?.id ?: 0L
                val tenantId = selectedModel?.tenant?.id ?: 0L
                viewModel.getChatChannel(roomTypeId, tenantId)
                // The tracker gets the model captured at construction, not the selected one passed
                // in p1.
                activity.viewModel.sendChatClickedTracker(activity, waitingListModel, message)
            }
            else -> {
                val invoice = inviteCode as UnpaidBillingInvoiceModel
                val fragment = adapter as UnpaidBillingFragment
                val position = p1 as Int?
                val tenantName = p2 as String?

                if (invoice.canRemindTenant()) {
                    val invoiceScheduledDate = invoice.invoiceScheduledDate
                    val roomRentType = invoice.roomRentType
                    val invoiceScheduledLabel = invoice.invoiceScheduledLabel
                    // Confirming sends the personal reminder for this invoice, as the fragment's
                    // own reminder row does.
                    val eventListener = object : ConfirmationListener {
                        override fun onConfirm() {
                            // position may be null and is passed on as is, together with an empty
                            // extra map.
                            fragment.viewModel.sendPersonalReminder(position, hashMapOf())
                        }

                        override fun onCancel() = Unit
                    }
                    val context = fragment.requireContext()
                    val roomId = fragment.viewModel.request.roomId
                    // The click is tracked before the dialog opens, so it is recorded even when
                    // dialogListener is null. A null roomId is passed as null, not as the text
                    // "null".
                    BillingManagementTracker.trackBMTenantReminderClick(
                        context,
                        "list menu billing management",
                        roomId?.toString(),
                        fragment.viewModel.request.roomName,
                        roomRentType,
                        invoiceScheduledDate,
                        tenantName,
                        invoiceScheduledLabel
                    )
                    fragment.dialogListener?.openReminderDialog(tenantName, eventListener)
                }
            }
        }
    }
}
