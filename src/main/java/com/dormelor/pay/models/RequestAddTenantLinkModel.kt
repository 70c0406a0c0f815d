/*
 * Keeps requirement flags as 1/0 integers, with Boolean setters and getters translating them, and
 * serializes the whole object to JSON via GSONManager.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.lib.core.network.utils.GSONManager

class RequestAddTenantLinkModel(

    var designerId: Int? = null,
    var isRequiredIdentity: Int? = KEY_VALUE_FALSE,
    var isRequiredDueDate: Int? = KEY_VALUE_FALSE,
    var dueDate: Int? = KEY_VALUE_FALSE

) {

    companion object {
        const val KEY_VALUE_TRUE = 1
        const val KEY_VALUE_FALSE = 0
    }

    /**
     * Turning the requirement off also resets dueDate to 0 so a previous value is not kept;
     * turning it on leaves dueDate unchanged.
     */
    fun setIsRequiredDueDate(isRequired: Boolean) {
        if (isRequired) {
            isRequiredDueDate = KEY_VALUE_TRUE
        } else {
            isRequiredDueDate = KEY_VALUE_FALSE
            dueDate = KEY_VALUE_FALSE
        }
    }

    fun setIsRequiredIdentity(isRequired: Boolean) {
        if (isRequired) {
            isRequiredIdentity = KEY_VALUE_TRUE
        } else {
            isRequiredIdentity = KEY_VALUE_FALSE
        }
    }

    fun getIsRequiredDueDateInBoolean(): Boolean {
        // Any value other than 1, including null, reads as false.
        return isRequiredDueDate == KEY_VALUE_TRUE
    }

    fun getIsRequiredIdentityInBoolean(): Boolean {
        return isRequiredIdentity == KEY_VALUE_TRUE
    }

    fun toPostParams(): String = GSONManager.toJson(this)

}
