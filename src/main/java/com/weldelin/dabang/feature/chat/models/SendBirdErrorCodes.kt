/*
 * Gives names to five integer error codes; each constant exposes its number through code.
 */
package com.weldelin.dabang.feature.chat.models

enum class SendBirdErrorCodes(val code: Int) {
    UNAUTHORIZED_REQUEST(400180),
    CONNECTION_REQUIRED(800101),
    ACK_TIMEOUT(800180),
    ERR_NETWORK(800120),
    USER_DEACTIVATED(400300)
}
