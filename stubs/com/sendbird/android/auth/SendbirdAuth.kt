// Stand-in for the Sendbird SDK's internal SendbirdAuth: the Auth SDK's entry object; only what the tree's sources call.
package com.sendbird.android.auth

import android.os.Build

internal object SendbirdAuth {
    /** The Auth SDK's version, the same one SendbirdAuthContext reports. */
    const val sdkVersion: String = "1.0.9"

    val osVersion: String get() = Build.VERSION.SDK_INT.toString()
}
