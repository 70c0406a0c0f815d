/*
 * Runs one of several UI actions on the unpaid billing fragment, picked by the id given at
 * construction. Id 0 sets a linear layout adapter on the recycler view. Id 1 tracks a
 * bulk-reminder click and opens a reminder dialog. Id 2 opens the sort dialog with the current
 * selection. Any other id may load the next page of invoices. Ids 1 and 2 return Unit.
 */
package unnamed

import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment
import com.dormelor.pay.trackers.BillingManagementTracker

/**
 * Any id outside 0 to 2 falls through to the paging branch.
 */
private const val INIT_RECYCLER_VIEW = 0

private const val REMINDER = 1

private const val SORT = 2

/** Group of related UI callbacks for [fragment]. */
class UnpaidBillingAction(
    private val fragment: UnpaidBillingFragment,
    private val actionId: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (actionId) {
            INIT_RECYCLER_VIEW -> {
                with(fragment.binding) {
                    unpaidRecyclerView.linearLayoutAdapter(fragment.requireContext())
                }
            }

            REMINDER -> {
                // Confirming sends reminders with an empty map, and cancelling does nothing.
                val reminderState = object : ConfirmationListener {
                    override fun onConfirm() {
                        fragment.viewModel.sendAllReminder(hashMapOf())
                    }
                    override fun onCancel() = Unit
                }
                // The room id is passed as text, or as null when the request has none.
                with(fragment) {
                    BillingManagementTracker.trackBMBulkReminderClick(
                        requireContext(),
                        viewModel.request.roomId?.let { it.toString() + "" },
                        viewModel.request.roomName,
                        null
                    )
                    // With no dialogListener no dialog opens, but the click has already been
                    // tracked.
                    dialogListener?.openReminderDialog(
                        null, reminderState
                    )
                }
                Unit
            }

            SORT -> {
                with(fragment) {
                    dialogListener?.openSortingDialog(
                        viewModel.sorts,
                        viewModel.selectedSort.value
                    )
                }
                Unit
            }

            // Any other id loads the next page of invoices
            else -> {
                with(fragment) {
                    val itemCount = recyclerViewAdapter?.adapterItemCount ?: 0
                    // With no response yet the total is 0, so the check below never passes.
                    val total = viewModel.dataResponse?.total ?: 0
                    // Loading happens only while fewer items are shown than the total and the
                    // count is past the current offset. For example, 20 items, a total of 45 and
                    // an offset of 10 load from 20, while an offset of 20 loads nothing.
                    if (itemCount < total && itemCount > viewModel.offset) {
                        viewModel.loadInvoices(itemCount)
                    }
                }
            }
        }
    }
}
