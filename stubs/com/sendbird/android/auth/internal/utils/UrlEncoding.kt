// Stand-in for the Sendbird SDK's urlEncodeUtf8 string helper (declared nowhere in the tree); its callers
// are auth/util/FileUtilsKt.kt and the left-out auth/network/ws/ConnectRequestUrlParams.kt. Percent-encodes
// the string as UTF-8 form data; null stays null.
package com.sendbird.android.auth.internal.utils

import java.net.URLEncoder

internal fun String?.urlEncodeUtf8(): String? = this?.let { URLEncoder.encode(it, "UTF-8") }
