// Stand-in for the Sendbird Chat SDK (not served by any registry): how the SDK hands a result to an
// app callback. Here every callback of the in-process chat store runs on the main looper, after the
// call that asked for it has returned (as a reply from the chat service would).
package com.sendbird.android.internal.utils

import android.os.Handler
import android.os.Looper

/** Runs [block] with this handler on the main looper; nothing happens for a null handler. */
internal fun <T> T?.runOnThreadOption(block: (T) -> Unit) {
    val handler = this ?: return
    Handler(Looper.getMainLooper()).post { block(handler) }
}

@JvmName("runOnThreadOptionFor")
internal fun <T> runOnThreadOption(handler: T?, block: (T) -> Unit) {
    handler.runOnThreadOption(block)
}
