package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

/**
 * The owner's profile and bank account as the MamiPay registration and profile forms send them.
 */
class OwnerDataModel {
    var userId: Int? = null
    var name: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var bankName: String? = null
    var bankAccountNumber: String? = null
    var bankAccountOwner: String? = null
    var inputAs: String? = null
    var dormelorRegister: Boolean? = null
    var registrationType: String? = null
    var photoProfileId: Int? = null
    var photoIdentifierId: Int? = null

    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
