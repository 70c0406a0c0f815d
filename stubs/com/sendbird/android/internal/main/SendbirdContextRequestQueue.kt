// Stand-in for the Sendbird SDK's internal SendbirdContext.requestQueue: the request queue a context sends its API requests
// through, kept per context; a context that was given none has no way to the server, and reading it fails with a
// SendbirdException; only what the tree's sources call.
package com.sendbird.android.internal.main

import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.exception.SendbirdException
import java.util.WeakHashMap

private val requestQueues = WeakHashMap<SendbirdContext, RequestQueue>()

internal var SendbirdContext.requestQueue: RequestQueue
    get() = synchronized(requestQueues) { requestQueues[this] }
        ?: throw SendbirdException("No request queue is set for this context.")
    set(value) {
        synchronized(requestQueues) { requestQueues[this] = value }
    }
