// Stand-in for the Sendbird SDK's internal AuthPushTokenRegistrationStatus: the outcome of a push token registration; only what the tree's sources call.
package com.sendbird.android.auth.push

enum class AuthPushTokenRegistrationStatus {
    SUCCESS,
    ERROR,
}
