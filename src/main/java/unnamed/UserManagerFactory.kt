@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.user.UserManager
import kotlin.jvm.internal.Lambda

// The context and channel manager are internal to the Sendbird module.
class UserManagerFactory(
    private val chatMain: SendbirdChatMain
) : Lambda<UserManager>(0), Function0<UserManager> {

    /**
     * Builds a new manager on each call from the chat main's current context and channel manager.
     */
    override fun invoke(): UserManager {
        return UserManager(chatMain.context, chatMain.channelManager)
    }
}
