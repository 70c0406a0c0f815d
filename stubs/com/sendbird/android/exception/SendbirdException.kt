// Stand-in for the Sendbird Chat SDK (not served by any registry): the SDK's exception types.
// Here they carry the message and error code that the in-process chat store reports to its callers.
package com.sendbird.android.exception

import com.sendbird.android.SendbirdError

open class SendbirdException @JvmOverloads constructor(
    message: String?,
    val code: Int = 0,
) : Exception(message) {
    /** Wraps a cause with an error code, as auth/util/FileUtilsKt.kt's checkMimeType throws it. */
    constructor(cause: Exception, code: Int) : this(cause.message, code) {
        initCause(cause)
    }

    /** Wraps a cause, keeping its code when it is itself a SendbirdException (the SDK's own sources call it so). */
    constructor(cause: Throwable) : this(cause.message, (cause as? SendbirdException)?.code ?: 0) {
        initCause(cause)
    }

    /** A message with its cause and code (the SDK's own sources call it so). */
    constructor(message: String?, cause: Throwable?, code: Int) : this(message, code) {
        cause?.let { initCause(it) }
    }

    override fun toString(): String = "SendbirdException{code=$code, message=$message}"
}

/** The session is not connected: every call that needs the server fails with this. */
class SendbirdConnectionRequiredException(message: String?) :
    SendbirdException(message, SendbirdError.ERR_CONNECTION_REQUIRED)

class SendbirdInvalidArgumentsException(message: String?) :
    SendbirdException(message, SendbirdError.ERR_INVALID_PARAMETER)

class SendbirdMalformedDataException(message: String?) :
    SendbirdException(message, SendbirdError.ERR_MALFORMED_DATA)

class SendbirdQueryInProgressException : SendbirdException("Query in progress.", SendbirdError.ERR_QUERY_IN_PROGRESS)
