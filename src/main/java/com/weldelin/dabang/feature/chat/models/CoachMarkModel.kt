/*
 * Parcelable coach-mark content: a title, a list of first-run steps and the detail for the
 * quota-decrease modal.
 */
package com.weldelin.dabang.feature.chat.models

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoachMarkModel(
    val title: String? = null,
    val ftue: ArrayList<CoachMarkDetailModel>? = null,
    val modalDecreaseQuota: CoachMarkDetailModel? = null,
) : Parcelable {

    /**
     * Lowercases then capitalizes only the first character with Locale.ROOT, so "CHAT QUOTA"
     * becomes "Chat quota"; a null title gives "".
     */
    fun titleChatQuotaFormat(): String {
        return title?.lowercase(Locale.ROOT)?.replaceFirstChar { it.uppercase(Locale.ROOT) } ?: ""
    }
}
