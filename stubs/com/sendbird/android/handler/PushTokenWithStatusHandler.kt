// Stand-in for the Sendbird SDK's internal PushTokenWithStatusHandler: the callback of a push token registration; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.PushTokenRegistrationStatus

fun interface PushTokenWithStatusHandler {
    fun onRegistered(status: PushTokenRegistrationStatus, e: SendbirdException?)
}
