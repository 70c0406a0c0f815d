/*
 * Successful refresh outcome, with a flag for whether it was the first refresh.
 */
package com.sendbird.android.auth.network.session

internal data class SessionRefreshed(
    val firstRefresh: Boolean,
) : SessionRefreshResult()
