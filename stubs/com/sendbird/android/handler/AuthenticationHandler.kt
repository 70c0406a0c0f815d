// Stand-in for the Sendbird SDK's internal AuthenticationHandler: the callback of authenticate; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

fun interface AuthenticationHandler {
    fun onAuthenticated(user: User?, e: SendbirdException?)
}
