package unnamed

import com.weldelin.dabang.ui.activities.myKos.ClaimContractMethodActivity

/**
 * The toolbar's back button goes back; kind only tells the call sites apart.
 */
class ActivityBackPressedListener(private val activity: ClaimContractMethodActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
