/*
 * Holds a parcelable contact record with optional id, name, email and phone number, and builds a
 * masked copy of the phone number.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import com.weldelin.dabang.core.extensions.masked
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckClaimPhoneModel(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null
) : Parcelable {
    companion object {
        const val FIRST_CHAR_COUNT = 2
        const val LAST_CHAR_COUNT = 3
        const val MASKED_SYMBOL = "*"
    }

    private fun masked(value: String): String {
        // Keeps the first 2 characters and passes the string length minus 3 as the end index, so
        // an 11-character value gives the range 2 to 8.
        return value.masked(FIRST_CHAR_COUNT, value.length - LAST_CHAR_COUNT, MASKED_SYMBOL)
    }

    fun maskedPhone(): String {
        // A null phone number is masked as an empty string.
        return masked(phoneNumber.orEmpty())
    }
}
