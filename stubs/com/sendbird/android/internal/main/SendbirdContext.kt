// Stand-in for the Sendbird Chat SDK (not served by any registry): the session state shared by the
// SDK's parts. Here it is the state of the in-process chat store's one session: the application id
// given to init, the connected user and the connection state. There is no local cache and no
// session key (file URLs need no auth key).
package com.sendbird.android.internal.main

import com.sendbird.android.ConnectionState
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User

class SendbirdContext internal constructor() {
    @Volatile
    internal var initParams: InitParams? = null

    internal val isInitialized: Boolean
        get() = initParams != null

    @Volatile
    internal var currentUser: User? = null

    internal val currentUserId: String
        get() = currentUser?.userId.orEmpty()

    @Volatile
    internal var connectionState: ConnectionState = ConnectionState.CLOSED

    internal val eKey: String?
        get() = null

    /** The local cache is never turned on here. */
    internal val useLocalCache: Boolean
        get() = false

    /** The time change logs are asked from when nothing newer is known. */
    @Volatile
    internal var changelogBaseTs: Long = 0L

    /** Whether the app is in the foreground; no app lifecycle is followed here, so it stays as set (active at first). */
    @Volatile
    internal var active: Boolean = true

    internal fun isActive(): Boolean = active

    /** The sender of a message made on this device: the connected user, or an anonymous one. */
    internal fun currentUserOrEmpty(): User = currentUser ?: User("")
}
