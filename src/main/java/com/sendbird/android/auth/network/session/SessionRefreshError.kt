/*
 * Refresh outcome carrying the exception that made the session refresh fail.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.exception.SendbirdException

internal data class SessionRefreshError(
    val error: SendbirdException,
) : SessionRefreshResult()
