/*
 * Carries one user's A/B experiment assignment.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ABResultModel(
    val userId: Int? = 0,
    val deviceId: String? = null,
    val sessionId: String? = null,
    val experimentId: Int? = 0,
    val experimentValue: String? = null,
    val isActive: Boolean? = false
) : Parcelable {
    companion object {
        const val KEY_CONTROL = "control"
    }

    /**
     * "Control" returns false, "variant" returns true, and a null or false isActive returns false.
     */
    fun isOwnerForBTest() = isActive == true && experimentValue != null && !experimentValue.equals(KEY_CONTROL, true)
}
