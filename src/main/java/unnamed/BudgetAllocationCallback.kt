/*
 * Handles BudgetAllocationActivity's save flow, with the type code choosing the step. The default
 * case fills the save button state, and that button's click runs case 0. Case 0 checks the nominal
 * and then either asks to confirm a budget change or finishes with a no-change result. Case 1
 * calls the budget allocation API.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

/**
 * [type] selects which of the activity's callbacks this instance performs.
 */
class BudgetAllocationCallback(
    private val activity: BudgetAllocationActivity,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (type) {
            0 -> {
                val viewModel = activity.viewModel
                // Missing promote data makes both the budget and the used amount 0.
                val dailyBudget = viewModel.mamiAdsPromote?.dailyBudget ?: 0
                val used = viewModel.mamiAdsPromote?.used ?: 0
                val propertyEntity = viewModel.propertyEntity.value
                val isDailyBudgetTypeChanged = propertyEntity?.isPromoted == true
                val isLiveMamiAds = propertyEntity?.isToggleButtonStatus == true
                // The budget counts as almost empty when used exceeds the daily budget minus one
                // pay-per-click. For example, a daily budget of 10000 and a pay-per-click of 500
                // give true for a used amount of 9600.
                val isBudgetAlmostEmpty = used > (dailyBudget - viewModel.payPerClick)

                // Nothing happens unless the nominal is valid or the daily maximum option is set.
                if (viewModel.isValidNominal || viewModel.isDailyMax.value == true) {
                    // Even without a budget change, confirmation is needed once spending has
                    // started on a property that is not promoted. That applies when ads are live
                    // or the budget is almost empty.
                    val isUsedMoreThanZeroNotDailyBudgetTypeChange = activity.isNoBudgetChange && used > 0 && !isDailyBudgetTypeChanged
                    if (isUsedMoreThanZeroNotDailyBudgetTypeChange && isLiveMamiAds) {
                        activity.showBudgetChangeConfirmation()
                    } else if (isUsedMoreThanZeroNotDailyBudgetTypeChange && isBudgetAlmostEmpty) {
                        activity.showBudgetChangeConfirmation()
                    } else {
                        // With no change, the activity finishes with RESULT_OK and a message under
                        // "no_budget_change". Any real change asks for confirmation instead.
                        if (activity.isNoBudgetChange) {
                            val resultIntent = Intent()
                            resultIntent.putExtra("no_budget_change", activity.getString(R.string.msg_no_change_type_budget))
                            activity.setResult(Activity.RESULT_OK, resultIntent)
                            activity.finish()
                        } else {
                            activity.showBudgetChangeConfirmation()
                        }
                    }
                }
            }

            1 -> {
                activity.requestBudgetAllocationApi()
            }

            else -> {
                // The default case covers every code other than 0 and 1, and it needs a
                // ButtonCV.State argument or the cast throws.
                val state = data as ButtonCV.State
                state.buttonText = activity.getString(R.string.title_save_setting)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                state.componentMargin = Rectangle(left = Spacing.x16, right = Spacing.x16, bottom = Spacing.x16)
                state.onClickListener = BudgetAllocationCallback(activity, 0)
            }
        }
    }
}
