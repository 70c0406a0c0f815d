// Stand-in for the Sendbird SDK's internal appendIfNotNull: appends a formatted query parameter only when its value
// is set (WebSocketClientImpl's connect URL).
package com.sendbird.android.auth.internal.utils

internal fun <T : Any> StringBuilder.appendIfNotNull(value: T?, format: (T) -> String): StringBuilder {
    if (value != null) append(format(value))
    return this
}
