/*
 * Parcelable level record whose name is compared against two constants to classify the level.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelConfigModel (
    val type: String? = null,
    val id: Int? = null,
    val name: String? = null
): Parcelable {
    /**
     * A null name gives false, and ignoreCase is true, so "OKE" or "Super" also match.
     */
    fun isLevelOke() = (name != null && name.equals(IS_OKE, true))
    fun isLevelSuper() = (name != null && name.equals(IS_SUPER, true))

    companion object {
        const val IS_OKE = "oke"
        const val IS_SUPER = "super"
    }
}
