package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.GPStatisticActivity

/**
 * Buttons of the first GoldPlus statistic page: 1 "continue" goes on to the rent price page,
 * 2 "cancel" closes the statistic flow.
 */
class GPStatisticButtonClickListener(
    private val activity: GPStatisticActivity,
    private val index: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (index) {
            1 -> activity.navigateToRentPage()
            else -> activity.finish()
        }
    }
}
