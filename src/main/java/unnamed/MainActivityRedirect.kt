/*
 * Suspend callback that sends the user from the account-deletion reason screen back to the main
 * screen.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountReasonActivity
import kotlinx.coroutines.CoroutineScope

internal class MainActivityRedirect internal constructor(private val activity: DeleteAccountReasonActivity) : suspend (CoroutineScope) -> Unit {
		override suspend operator fun invoke(scope: CoroutineScope) {
			val goHome = Intent(activity, MainActivity::class.java)
			// The new task is cleared before the main screen starts, and finishAffinity then
			// closes this activity and others of its affinity below it.
			goHome.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
			activity.startActivity(goHome)
			activity.finishAffinity()
		}
}
