/*
 * Serves two roles picked by the case index. Case 0 fills the success empty state with a title,
 * subtitle, illustration and a full-width button. Any other index acts as that button's click
 * handler and calls openMyKosPage.
 */
package unnamed

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.activities.SuccessClaimContractActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class SuccessClaimContractLambda(
    val activity: SuccessClaimContractActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                (p0 as EmptyStateCV.State).apply {
                    this.title = activity.getString(R.string.feature_my_kos_title_success_claim)
                    this.subtitle = activity.getString(R.string.feature_my_kos_subtitle_success_claim)
                    this.illustration = Illustration.VERIFICATION_SUCCESS
                    this.buttonWidth = MATCH_PARENT
                    this.buttonText = activity.getString(R.string.feature_my_kos_action_success_claim)
                    // The button listener is a new instance with index 1, so a click runs the else
                    // branch on the same activity.
                    this.buttonOnClickListener = SuccessClaimContractLambda(activity, 1)
                }
            }
            else -> {
                // The cast only checks that a View was passed and throws otherwise; the view is
                // not used.
                p0 as View
                activity.openMyKosPage()
            }
        }
    }
}
