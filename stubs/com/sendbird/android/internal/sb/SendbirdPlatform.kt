// Stand-in for the Sendbird Chat SDK (not served by any registry): the platform part of the SDK info
// that the in-tree SendbirdSdkInfo.kt and SbSdkUserAgent.kt name ("chat/android/3.42.0").
package com.sendbird.android.internal.sb

internal enum class SendbirdPlatform(val value: String) {
    ANDROID("android"),
}
