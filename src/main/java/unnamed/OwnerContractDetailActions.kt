/*
 * Action callbacks for the owner contract detail screen, where the constructor index selects the
 * behaviour. Index 0 sends a check-in reminder, index 1 fills a reminder confirmation modal, and
 * any higher index launches another screen for a result with the contract id.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.core.R as coreR
import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

class OwnerContractDetailActions(
    val activity: OwnerContractDetailActivity,
    private val index: Int
) : (Any?) -> Unit {


    override fun invoke(data: Any?) {
        with(activity) {
            when (index) {
                // Nothing is sent when the view model has no contract id.
                0 -> {
                    viewModel.contractId?.let { viewModel.sendCheckInReminderToTenant(it) }
                }
                // The data must be the modal's State. Its right button gets a new instance with
                // index 0, so confirming sends the reminder, while the left button does nothing.
                1 -> (data as DefaultModalCV.State).apply {
                    titleMaxLines = 2
                    title = getString(coreR.string.title_billing_reminder)
                    subtitle = getString(R.string.title_send_check_in_reminder)
                    rightButtonText = getString(coreR.string.action_reminder)
                    leftButtonText = getString(coreR.string.action_lowercase_cancel)
                    // left button on click
                    leftButtonOnClickListener = { }
                    // right button on click
                    rightButtonOnClickListener = OwnerContractDetailActions(activity, 0)
                }
                else -> {
                    // Any index above 1 expects an Activity, whose class is launched with request
                    // code 103 and with the contract id and redirect source as extras.
                    val target = data as Activity
                    launchActivityForResult(
                        target::class,
                        103,
                        mapOf(
                            "feature_manage_contract_extra_contract_id" to viewModel.contractId,
                            "feature_manage_contract_extra_from_redirect_source" to "Detail Penyewa"
                        )
                    )
                }
            }
        }
    }

}
