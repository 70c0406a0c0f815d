/*
 * Holds an optional phone number that toPostParam turns into a JSON post body.
 */
package com.weldelin.dabang.feature.managecontract.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

data class ChangePhoneModel (
        var phoneNumber: String? = null
) {
    fun toPostParam(): String {
        return GSONManager.toJson(this)
    }
}
