/*
 * Re-runs the activity's intent handling on the intent the activity currently holds.
 */
package unnamed

import com.weldelin.dabang.UserProfileActivity

class UserProfileIntentProcessor(private val activity: UserProfileActivity) {

    fun processIntent() {
        activity.processIntent(activity.intent)
    }
}
