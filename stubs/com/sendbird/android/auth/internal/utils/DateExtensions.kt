// Stand-in for the Sendbird SDK's internal date helper: a device timestamp formatted with a date pattern; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This time in milliseconds formatted with [pattern], or null when it can't be formatted. */
internal fun Long.toDateString(pattern: String): String? =
    runCatching { SimpleDateFormat(pattern, Locale.US).format(Date(this)) }.getOrNull()
