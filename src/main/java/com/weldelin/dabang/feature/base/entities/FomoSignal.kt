/*
 * Parcelable value holder for a typed signal with bold and plain description texts.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FomoSignal(
    val type: String? = null,
    
    val descriptionBold: String? = null,
    
    val description: String? = null
) : Parcelable {
    companion object {
        const val KEY_SURVEY = "survey"
    }

    /**
     * A null type never matches, so this returns false.
     */
    fun isSurvey(): Boolean {
        return type == KEY_SURVEY
    }
}
