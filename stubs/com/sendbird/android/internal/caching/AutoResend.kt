// Stand-in for the Sendbird SDK's internal TIME_TO_KEEP_AUTO_RESEND: how long (ms) a pending message stays eligible for auto-resend; only what the tree's sources call.
package com.sendbird.android.internal.caching

internal const val TIME_TO_KEEP_AUTO_RESEND: Long = 3 * 24 * 60 * 60 * 1000L
