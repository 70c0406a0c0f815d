/*
 * Gathers a phone or email verification request and serializes the whole object to JSON for a POST
 * body. The companion holds the string values used for source, type and registrationType.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class VerifyPhoneModel {

    var phoneNumber : String? = null
    var verificationCode : String? = null
    /**
     * Unlike the other fields, source defaults to empty rather than null.
     */
    var source : String = ""

    var type : String? = null
    var email : String? = null
    var mamiroomsLogin : String? = null

    var registrationType: String? = null

    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }

    companion object {
        /**
         * These source values are vars, unlike the const strings below.
         */
        var forgotPasswordSource = "forgot_password"
        var defaultSource = "verification"
        var userUpdate = "user_update"

        const val typePhone = "phone_only"
        const val typeMail = "email_only"
        const val typeBoth = "both"

        const val registrationTypeRegister = "register"
        const val registrationTypeUpdate = "update"

    }
}
