/*
 * Holds a user and an owner-data model, both mutable and null until assigned.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.OwnerDataModel
import com.dormelor.pay.models.UserModel

class AuthResponse : StatusResponse() {
    var user: UserModel? = null
    var messages: OwnerDataModel? = null
}
