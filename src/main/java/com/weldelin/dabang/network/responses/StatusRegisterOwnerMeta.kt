/*
 * Meta block for owner registration: optional response code, code and message list.
 */
package com.weldelin.dabang.network.responses

class StatusRegisterOwnerMeta(
    var responseCode: Int? = null,
    var code: Int? = null,
    var message: ArrayList<String>? = null
)
