/*
 * Bundles three transaction history screen actions, chosen by the type code. 0 goes back and 1
 * returns the application as DabangApp. Any other code asks the view model to load data.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.TransactionHistoryActivity

class TransactionHistoryActions(val activity: TransactionHistoryActivity, val type: Int) : () -> Any {
    override fun invoke(): Any {
        // Branches that produce no value return Unit so that every branch fits the Any result.
        when (this.type) {
            0 -> {
                this.activity.onBackPressed()
                return Unit
            }
            1 -> {
                return this.activity.getApplication() as DabangApp
            }
            else -> {
                val viewModel = this.activity.viewModel
                // The adapter's current item count is passed on, so a list showing 20 rows calls
                // loadData(20).
                viewModel.loadData(this.activity.adapter.getItemCount())
                return Unit
            }
        }
    }
}
