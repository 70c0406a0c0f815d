/*
 * Status response for phone verification; every field is nullable and starts as null, so callers
 * must check each one before use.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

class VerifyPhoneResponse : StatusResponse() {

    var code: String? = null

    var unique: String? = null

    var sendStatus: String? = null

    var isRegistered: Boolean? = null

    var messages: Array<String>? = null
}
