/*
 * Performs one of two actions picked by id: 0 hides the take-picture view, and any other id
 * returns the application context cast to DabangApp.
 */
package unnamed

import com.weldelin.dabang.VerificationAccountActivity
import com.weldelin.dabang.apps.DabangApp

class VerificationAccountAction(private val activity: VerificationAccountActivity, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> activity.hideTakePictureView()
        else -> activity.applicationContext as DabangApp
    }
}
