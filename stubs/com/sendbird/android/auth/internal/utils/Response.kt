// Stand-in for the Sendbird SDK's internal Response: the outcome of a request, a value or an error; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import com.sendbird.android.exception.SendbirdException

sealed class Response<out T> {
    data class Success<out T>(val value: T) : Response<T>()

    data class Failure(val e: SendbirdException, val fromFallbackApi: Boolean = false) : Response<Nothing>()

    /** The error of a failure, null for a success. */
    val failure: SendbirdException?
        get() = (this as? Failure)?.e
}
