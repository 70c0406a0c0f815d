// Stand-in for the Sendbird SDK's internal ResponseHandler: receives the outcome of a request; only what the tree's sources call.
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.internal.utils.Response

fun interface ResponseHandler<T> {
    fun onResult(response: Response<T>)
}
