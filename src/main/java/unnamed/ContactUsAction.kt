/*
 * Runs an action on a ContactUsActivity: 1 dismisses the loading dialog, 2 calls onBackPressed,
 * and any other value returns the application cast to DabangApp, which throws if it is another
 * type.
 */
package unnamed

import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.apps.DabangApp

class ContactUsAction(val activity: ContactUsActivity, val action: Int) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            1 -> {
                activity.dismissLoadingDialog()
                return Unit
            }
            2 -> {
                activity.onBackPressed()
                return Unit
            }
            else -> {
                return activity.application as DabangApp
            }
        }
    }
}
