/*
 * Converts gender between English text, numeric ids from GenderKey, and local display strings from
 * GenderKey or GenderKos.
 */
package com.weldelin.dabang.feature.base.helpers

import com.weldelin.dabang.feature.base.enums.GenderKey
import com.weldelin.dabang.feature.base.enums.GenderKos

object GenderHelper {

    /**
     * Matches the English text exactly and case-sensitively; null or any other text gives the
     * UNDEFINED id.
     */
    fun genderEnglishToId(genderEnglish: String?): Int {
        return when (genderEnglish) {
            GenderKey.MALE.englishText -> GenderKey.MALE.id
            GenderKey.FEMALE.englishText -> GenderKey.FEMALE.id
            else -> GenderKey.UNDEFINED.id
        }
    }

    /**
     * Any id other than male or female, including UNDEFINED, maps to the mixed label, so an
     * unknown id never yields an undefined label.
     */
    fun genderIdToGenderKos(value: Int): String {
        return when (value) {
            GenderKey.MALE.id -> GenderKos.MALE.localText
            GenderKey.FEMALE.id -> GenderKos.FEMALE.localText
            else -> GenderKos.MIX.localText
        }
    }

    fun genderIdToGenderLocal(value: Int): String {
        return when (value) {
            GenderKey.MALE.id -> GenderKey.MALE.localShortTextCamelCase
            GenderKey.FEMALE.id -> GenderKey.FEMALE.localShortTextCamelCase
            else -> GenderKey.MIX.localShortTextCamelCase
        }
    }

    fun genderIdToLocalCamelCase(value: Int): String {
        return when (value) {
            GenderKey.MALE.id -> GenderKey.MALE.localTextCamelCase
            GenderKey.FEMALE.id -> GenderKey.FEMALE.localTextCamelCase
            else -> GenderKey.MIX.localTextCamelCase
        }
    }

    fun genderLocalToId(value: String): Int {
        // Input is trimmed and lowercased before matching, so a match needs localText to be
        // lowercase itself. Unmatched text gives UNDEFINED.
        val currentValue = value.trim().lowercase()
        return when (currentValue) {
            GenderKey.MALE.localText -> GenderKey.MALE.id
            GenderKey.FEMALE.localText -> GenderKey.FEMALE.id
            else -> GenderKey.UNDEFINED.id
        }
    }
}
