package unnamed

import android.content.Context
import com.sendbird.android.auth.stat.NotificationStatPrefs

/**
 * Builds a new NotificationStatPrefs from the stored context and preferences name on every call,
 * so construction waits until invoked.
 */
class NotificationStatPrefsFactory(
    private val context: Context,
    private val prefsName: String,
) : () -> NotificationStatPrefs {
    override fun invoke(): NotificationStatPrefs = NotificationStatPrefs(context, prefsName)
}
