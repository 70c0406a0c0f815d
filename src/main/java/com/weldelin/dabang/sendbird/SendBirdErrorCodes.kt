/*
 * Named SendBird error codes, each enum constant carrying its numeric code.
 */
package com.weldelin.dabang.sendbird

enum class SendBirdErrorCodes(val code: Int) {
    UNAUTHORIZED_REQUEST(400180),

    CONNECTION_REQUIRED(800101),


    ACK_TIMEOUT(800180),

    ERR_NETWORK(800120)
}
