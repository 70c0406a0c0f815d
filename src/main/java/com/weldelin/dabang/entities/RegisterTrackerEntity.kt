/*
 * Turns raw phone and email values into tracker labels: each getter compares its field with the
 * keys of four RegisterTrackerValueEnum entries and returns the matching entry's value, or
 * otherwise the field unchanged.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.enums.RegisterTrackerValueEnum

data class RegisterTrackerEntity(
    val phoneNumber: String? = null,
    val email: String? = null
) {

    fun getPhoneTrackerValue(): String? {
        // Keys are tested in the listed order, so if two entries shared a key the first would win.
        return when (phoneNumber) {
            RegisterTrackerValueEnum.DUPLICATE_OWNER.key -> RegisterTrackerValueEnum.DUPLICATE_OWNER.value
            RegisterTrackerValueEnum.DUPLICATE_TENANT.key -> RegisterTrackerValueEnum.DUPLICATE_TENANT.value
            RegisterTrackerValueEnum.DUPLICATE_BOTH.key -> RegisterTrackerValueEnum.DUPLICATE_BOTH.value
            RegisterTrackerValueEnum.DUPLICATE_NONE.key -> RegisterTrackerValueEnum.DUPLICATE_NONE.value
            else -> this.phoneNumber
        }
    }

    /**
     * Same lookup applied to email; any value that matches no key, such as unrecognised text,
     * passes through as is.
     */
    fun getEmailTrackerValue(): String? {
        return when (email) {
            RegisterTrackerValueEnum.DUPLICATE_OWNER.key -> RegisterTrackerValueEnum.DUPLICATE_OWNER.value
            RegisterTrackerValueEnum.DUPLICATE_TENANT.key -> RegisterTrackerValueEnum.DUPLICATE_TENANT.value
            RegisterTrackerValueEnum.DUPLICATE_BOTH.key -> RegisterTrackerValueEnum.DUPLICATE_BOTH.value
            RegisterTrackerValueEnum.DUPLICATE_NONE.key -> RegisterTrackerValueEnum.DUPLICATE_NONE.value
            else -> this.email
        }
    }
}
