// Stand-in for the Sendbird Chat SDK (not served by any registry): the outcome of a push token
// registration. Push is a service that is not rebuilt here; the app's callbacks only name the type.
package com.sendbird.android.push

enum class PushTokenRegistrationStatus {
    SUCCESS,
    PENDING,
    ERROR,
}

/** The status of the auth layer's registration result, by its name (what the tree's own Sendbird sources hand on). */
internal fun com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus.toPushTokenRegistrationStatus(): PushTokenRegistrationStatus =
    PushTokenRegistrationStatus.valueOf(name)
