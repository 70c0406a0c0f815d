// Stand-in for the Sendbird SDK's internal AuthOptions: the connection timeouts; only what the tree's sources call.
package com.sendbird.android.auth

class AuthOptions {
    /** Seconds. */
    var connectionTimeout: Int = 10
    var wsResponseTimeoutSec: Long = 10L
    var sessionTokenRefreshTimeoutSec: Long = 60L
}
