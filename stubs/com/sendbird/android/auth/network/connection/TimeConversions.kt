// Stand-in for the Sendbird SDK's internal toMillis: a count of seconds as milliseconds; only what the tree's sources call.
package com.sendbird.android.auth.network.connection

import com.sendbird.android.auth.internal.utils.Milliseconds
import java.util.concurrent.TimeUnit

/** This many seconds, in milliseconds. */
internal fun Long.toMillis(): Milliseconds = Milliseconds(TimeUnit.SECONDS.toMillis(this))
