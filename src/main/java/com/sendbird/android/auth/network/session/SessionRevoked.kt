package com.sendbird.android.auth.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRevoked(
    val error: SendbirdException,
) : SessionRefreshResult()
