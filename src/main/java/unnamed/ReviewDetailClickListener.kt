/*
 * Click handler for the review detail screen. Mode 0 acts as the back button, and any other mode
 * shows the sort bottom sheet if it exists.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity

class ReviewDetailClickListener(
    private val activity: KosReviewDetailActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                activity.sortBottomSheet?.show(activity.supportFragmentManager)
            }
        }
    }
}
