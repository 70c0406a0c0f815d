// Stand-in for the Sendbird SDK's internal TokenDataSource: where a change-logs sync gets its token, or the time to start from; only what the tree's sources call.
package com.sendbird.android.internal.handler

import com.sendbird.android.auth.internal.utils.Either

internal interface TokenDataSource {
    val token: String?

    fun getDefaultTimestamp(): Long

    fun invalidateToken()
}

/** The token when there is one, else the default timestamp when it is usable (> 0), else null. */
internal fun getTokenOrTs(tokenDataSource: TokenDataSource): Either<String, Long>? {
    val token = tokenDataSource.token
    if (!token.isNullOrEmpty()) return Either.Left(token)
    val ts = tokenDataSource.getDefaultTimestamp()
    return if (ts > 0 && ts != Long.MAX_VALUE) Either.Right(ts) else null
}
