package unnamed

import android.app.Activity
import com.weldelin.dabang.EmailEditActivity

/**
 * Close action of the "verify now" message shown after the new email was saved (type 2): the
 * screen ends with RESULT_OK so its caller reloads the profile.
 */
class EmailEditActionHandler(
    private val activity: EmailEditActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
