/*
 * Builds a fresh FriendManager from the current user manager's context each time it is invoked.
 */
package unnamed

import com.sendbird.android.auth.user.CurrentUserManager
import com.sendbird.android.auth.user.FriendManager

internal class FriendManagerFactory(val manager: CurrentUserManager) : Function0<FriendManager> {
    override fun invoke(): FriendManager {
        return FriendManager(manager.context)
    }
}
