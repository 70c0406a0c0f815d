// Stand-in for the Sendbird SDK's internal AuthHandler: the connect callback type the connection states take
// (the same (AuthUser?, SendbirdException?) -> Unit the other states write out).
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

internal typealias AuthHandler = (AuthUser?, SendbirdException?) -> Unit
