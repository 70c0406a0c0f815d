package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity

/** The close button of the additional cost screen (AdditionalCostBinder case 7): it goes back as the back key does. */
class ActivityHandler(private val activity: AdditionalCostActivity, private val action: Int) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
