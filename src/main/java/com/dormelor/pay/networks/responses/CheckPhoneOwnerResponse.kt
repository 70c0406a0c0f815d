/*
 * Returns an optional user and three nullable, mutable flags: registered, needs verification,
 * needs data.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.UserModel

class CheckPhoneOwnerResponse(
    val user: UserModel?,
    var isRegistered: Boolean?,
    var needVerification: Boolean?,
    var needData: Boolean?

) : StatusResponse()
