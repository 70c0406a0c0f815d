/*
 * Owner registration progress: current and next step, status and optional meta.
 */
package com.weldelin.dabang.network.responses

open class StatusRegisterOwnerResponse(
    var step: Int? = null,
    var nextStep: Int? = null,
    var status: Boolean? = null,
    var meta: StatusRegisterOwnerMeta? = null
) {

    /**
     * Gives the string "null" if meta or its message list is null.
     */
    fun getMetaMessages() = meta?.message.toString()

}
