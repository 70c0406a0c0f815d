// Stand-in for the Sendbird SDK's internal CommandType: the four-letter websocket command names; only what the tree's sources call.
package com.sendbird.android.auth.network.commands

enum class CommandType {
    MESG, FILE, AEDI, MEDI, FEDI, BRDM, ADMM, MRCT, READ, DLVR, SYEV, DELM, MTHD, PEDI, VOTE,
    UNRD, LOGI, EROR, MCNT, EXIT, ENTR, MACK, EXPR, TPST, TPEN, PING, PONG, USEV;

    /** Commands the server answers with an ack carrying the request id. */
    fun isAckRequired(): Boolean = this in ACK_REQUIRED

    @get:JvmName("isAckRequiredProperty")
    val isAckRequired: Boolean
        get() = isAckRequired()

    /** An ack that also answers every earlier pending request: none here. */
    val isBatchedAck: Boolean
        get() = false

    private companion object {
        val ACK_REQUIRED = setOf(MESG, FILE, MEDI, FEDI, READ, ENTR, EXIT, VOTE, LOGI)
    }
}
