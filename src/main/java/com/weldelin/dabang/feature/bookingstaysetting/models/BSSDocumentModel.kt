/*
 * Parcelable image record offering three optional size variants.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BSSDocumentModel(
    val id: Int? = null,
    val small: String? = null,
    val medium: String? = null,
    val large: String? = null
) : Parcelable {
    /**
     * Picks medium, else large, else small; null when all three are null.
     */
    val imageUrl get() = medium ?: large ?: small
}
