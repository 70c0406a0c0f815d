/*
 * Runs one billing-screen menu action chosen by the code given at construction. Code 0 opens the
 * month picker and 1 opens the rent-type filter dialog. Codes 2 and 4 both open the kost filter
 * screen with the current selection. Code 3 opens search with a bill type taken from the selected
 * tab, and any other code goes back. Created dialogs are stored on the activity so later calls can
 * check them.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityBillingManagementBinding
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import com.weldelin.dabang.ui.activities.billing.`BillingActivity$openDateDialog$1`
import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
import com.weldelin.dabang.ui.activities.billing.SearchBillingActivity
import com.weldelin.dabang.viewModels.billing.BillingViewModel
import com.dormelor.pay.ui.dialogs.ChooseMonthDialog
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog

class BillingMenuAction(
    private val activity: BillingActivity, private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val dialog = activity.monthDialog
                // Checking the stored dialog keeps repeated taps from stacking a second month
                // picker over one still visible.
                if (dialog == null || !dialog.isShowing()) {
                    activity.monthDialog = ChooseMonthDialog.newInstance(
                        activity.viewModel.month, activity.viewModel.year, maxYear = activity.viewModel.maxYear
                    )
                    activity.monthDialog?.listener = `BillingActivity$openDateDialog$1`(activity)
                    activity.monthDialog?.show(
                        activity.supportFragmentManager, "BillingActivity"
                    )
                }
            }
            1 -> {
                // A chosen rent type is reported back through BillingCallback with code 3.
                activity.filterDialog = FilterRadioButtonDialog(
                    activity,
                    activity.getString(R.string.title_price_rent),
                    (activity.viewModel as BillingViewModel).rents,
                    activity.viewModel.selectedRentType,
                    BillingCallback(activity, 3)
                )
                // Nothing is shown while the activity is finishing, and a null dialog gives a null
                // isShown, which is not false.
                if (!activity.isFinishing && (activity.filterDialog?.isShown == false)) {
                    activity.filterDialog?.show()
                }
            }
            2 -> {
                BillingFilterKostActivity.startActivity(activity, activity.viewModel.selectedKost)
            }
            3 -> {
                val tabPosition =
                    (activity.binding as ActivityBillingManagementBinding).billingTabLayout.selectedTabPosition
                val type: String
                // Tab 0 sends type "unpaid" with that fragment's selected sort, or null if no
                // fragment is found; any other tab sends "has-paid" with no sort.
                val sort =
                    if (tabPosition == 0) {
                        type = "unpaid"
                        activity.findBillingFragment(0)?.selectedSort
                    } else {
                        type = "has-paid"
                        null
                    }

                SearchBillingActivity.startActivity(
                    activity, activity.viewModel.billingRequest, type, sort
                )
            }
            4 -> {
                BillingFilterKostActivity.startActivity(activity, activity.viewModel.selectedKost)
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }

}
