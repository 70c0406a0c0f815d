/*
 * Handles actions for the add-tenant onboarding pager, chosen by a type fixed at construction.
 * Type 0 moves forward, type 1 configures the back button's state, and any other type moves
 * backward. The back button built by type 1 wires its click to a type 2 instance, which falls into
 * that backward branch.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.ui.activities.AddTenantSequencesActivity
import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity

class OnBoardingAddTenantClickHandler(val activity: OnBoardingAddTenantActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        with(activity) {
            when(type){
                0 -> {
                    binding.onboardingAddTenantViewPager.apply {
                        // Forward leaves the pager only at index 3: from index 2 it moves to 3,
                        // and from 3 it opens the add-tenant sequence and finishes onboarding.
                        if (currentItem == 3){
                            val intent = Intent(activity, AddTenantSequencesActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                        else {
                            currentItem = currentItem + 1
                        }
                    }
                }
                1 -> {
                    (it as ButtonCV.State).apply {
                        buttonText = getString(com.dormelor.pay.R.string.action_back)
                        buttonSize = ButtonCV.ButtonSize.LARGE
                        buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                        buttonWidth = activity.dimen(com.dormelor.pay.R.dimen.dp_0)
                        componentMargin = Rectangle(Spacing.x8, null, Spacing.x16, Spacing.x12)
                        onClickListener = OnBoardingAddTenantClickHandler(activity,2)
                    }
                }
                else -> {
                    binding.onboardingAddTenantViewPager.apply {
                        // At index 0 there is no earlier page, so back is handed to the activity's
                        // normal back handling.
                        if (currentItem == 0) onBackPressed()

                        else currentItem = currentItem - 1
                    }
                }
            }
        }

    }
}
