/*
 * Builds an ampersand-joined key=value string that describes the host SDK, the auth SDK and the
 * device OS, followed by any extension SDKs and custom pairs. Callers fill the two mutable maps
 * before calling toQueryParamFormat, which reads them fresh on every call.
 */
package com.sendbird.android.auth.sb

import com.sendbird.android.auth.SendbirdAuth
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SbSdkUserAgent(internal val mainSdkInfo: SendbirdSdkInfo) {
    val extensionSdks: MutableMap<SendbirdProduct, SendbirdSdkInfo> = mutableMapOf()
    val deviceOsPlatform: String = "android"
    val customData: MutableMap<String, String> = mutableMapOf()

    private val authSdkInfo = SendbirdSdkInfo(
        product = SendbirdProduct.AUTH,
        platform = SendbirdPlatform.ANDROID,
        version = SendbirdAuth.sdkVersion
    )

    fun toQueryParamFormat(): String {
        return mutableListOf(
            "main_sdk_info" to mainSdkInfo.toString(),
            "device_os_platform" to deviceOsPlatform,
            "os_version" to SendbirdAuth.osVersion
        ).apply {
            // Extensions are keyed by product, so registering the same product twice keeps only
            // the last info. Their values join with commas in insertion order, and the pair is
            // left out entirely when the map is empty.
            if (extensionSdks.isNotEmpty()) {
                add("extension_sdk_info" to extensionSdks.values.joinToString(separator = ",") { it.toString() })
            }
            add("auth_sdk_info" to authSdkInfo.toString())
            // Custom pairs come after the fixed keys, so with no extensions and one pair a=b the
            // result ends in auth_sdk_info=…&a=b.
            addAll(customData.toList())
        }.joinToString(separator = "&") { (key, value) -> "$key=$value" }
    }

}
