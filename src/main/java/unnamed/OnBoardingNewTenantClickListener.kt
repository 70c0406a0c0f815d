/*
 * Sends a button tap to the onboarding activity's previous or next step, chosen by type; any type
 * other than 0 or 1 does nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity

/** The new-tenant onboarding's buttons: 0 is previous, 1 is next. */
class OnBoardingNewTenantClickListener(
    private val activity: OnBoardingNewTenantActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.onPrevious()
            1 -> activity.onNext()
        }
    }
}
