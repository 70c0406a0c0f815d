/*
 * Sends a tap to the onboarding activity's previous or next page, chosen by type; types other than
 * 1 and 2 are ignored.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.OnBoardingTenantDataActivity

/** The onboarding pages' buttons: 1 is previous, 2 is next. */
class OnBoardingTenantDataClickListener(
    private val activity: OnBoardingTenantDataActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> activity.onPrevious()
            2 -> activity.onNext()
        }
    }
}
