/*
 * Runs an action for OwnerVerificationIdentityActivity chosen by type: 0 goes back and returns
 * Unit, and any other value returns the application context cast to DabangApp.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity

internal class OwnerVerificationActions(private val type: Int, private val activity: OwnerVerificationIdentityActivity) : Function0<Any> {
    override operator fun invoke(): Any {
        var any: Any
        when (type) {
            0 -> {
                activity.onBackPressed()
                any = Unit
            }
            else -> any = activity.applicationContext as DabangApp
        }
        return any
    }
}
