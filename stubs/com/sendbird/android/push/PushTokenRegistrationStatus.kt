// Stand-in for the Sendbird Chat SDK (not served by any registry): the outcome of a push token
// registration. Push is a service that is not rebuilt here; the app's callbacks only name the type.
package com.sendbird.android.push

enum class PushTokenRegistrationStatus {
    SUCCESS,
    PENDING,
    ERROR,
}
