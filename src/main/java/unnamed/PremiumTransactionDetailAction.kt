/*
 * Runs one premium transaction detail screen action chosen by kind: go back, open the balance
 * screen, or show a modal. Kind 1 and kinds above 2 both open the balance screen.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity

class PremiumTransactionDetailAction(private val activity: PremiumTransactionDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> activity.openPremiumBalanceActivity()
            // The modal content comes from builder kind 5 and is shown under a fixed fragment tag.
            2 -> DefaultModalCV.create(PremiumTransactionDetailModalBuilder(activity, 5))
                .show(activity.supportFragmentManager, "DeleteMamiAdsModal")
            else -> activity.openPremiumBalanceActivity()
        }
    }

}
