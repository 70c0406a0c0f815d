// Stand-in for the Sendbird Chat SDK (not served by any registry): the error codes that the
// in-process chat store reports (the app matches 800101, 800120 and 800180 by value).
package com.sendbird.android

object SendbirdError {
    const val ERR_INVALID_INITIALIZATION = 800100
    const val ERR_CONNECTION_REQUIRED = 800101
    const val ERR_INVALID_PARAMETER = 800110
    const val ERR_MALFORMED_DATA = 800130
    const val ERR_QUERY_IN_PROGRESS = 800170
    const val ERR_CHANNEL_NOT_FOUND = 400201
    const val ERR_NOT_A_MEMBER = 900020
}
