// Stand-in for the Sendbird SDK's internal SessionManager: the current session as the request queue shows it; only what the tree's sources call.
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.SessionInterface

internal interface SessionManager : SessionInterface {
    fun isFeedSession(): Boolean
}
