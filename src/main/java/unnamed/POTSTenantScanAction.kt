/*
 * Runs one scan-screen action chosen by actionId. It goes back, or marks the tutorial as opened
 * before starting it, or calls setTorch for any other id.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity
import com.weldelin.dabang.ui.activities.pots.POTSTutorialActivity

class POTSTenantScanAction(
    private val activity: POTSTenantScanActivity,
    private val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke()
    }

    private fun dispatchInvoke(): Any {
        when (actionId) {
            // Id 0 only casts the application context, and invoke drops the returned value.
            0 -> return activity.applicationContext as DabangApp
            1 -> {
                activity.onBackPressed()
            }
            2 -> {
                activity.hasOpenedTutorial = true
                POTSTutorialActivity.startActivity(activity, 1)
            }
            else -> {
                activity.setTorch()
            }
        }
        return Unit
    }
}
