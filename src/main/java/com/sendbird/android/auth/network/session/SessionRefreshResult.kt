/*
 * Closed set of outcomes that a session refresh task's Future can yield.
 */
package com.sendbird.android.auth.network.session

internal sealed class SessionRefreshResult
