// Stand-in for the Sendbird SDK's internal PushTokenType: the kind of push token, mapped to the auth layer's kind; only what the tree's sources call.
package com.sendbird.android.push

import com.sendbird.android.auth.push.AuthPushTokenType

enum class PushTokenType {
    GCM,
}

internal fun PushTokenType.toAuthPushTokenType(): AuthPushTokenType = AuthPushTokenType.valueOf(name)
