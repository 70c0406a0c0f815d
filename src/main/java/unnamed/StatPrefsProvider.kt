/*
 * Supplies a new StatPrefs built from the manager's application context on each call.
 */
package unnamed

import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatPrefs

class StatPrefsProvider(private val manager: StatCollectorManager) : () -> StatPrefs {
    override fun invoke() = StatPrefs(manager.applicationContext)
}
