/*
 * Builds a new DeviceTokenCachePrefs from the push manager's application context on every
 * invocation.
 */
package unnamed

import com.sendbird.android.auth.pref.DeviceTokenCachePrefs
import com.sendbird.android.auth.user.PushManager

class DeviceTokenCacheFactory(private val pushManager: PushManager) : () -> DeviceTokenCachePrefs {
    override fun invoke(): DeviceTokenCachePrefs {
        return DeviceTokenCachePrefs(pushManager.applicationContext)
    }
}
