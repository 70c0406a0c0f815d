/*
 * Holds one menu entry with nullable display fields, and tells whether the entry is marked as
 * coming soon by comparing its type case-insensitively.
 */
package com.weldelin.dabang.feature.myKos.models

import android.annotation.SuppressLint

data class MenuModel(
    val id: Int = 0,
    val name: String? = null,
    val slug: String? = null,
    val scheme: String? = null,
    val icon: String? = null,
    val url: String? = null,
    val type: String? = null,
    val title: String? = null,
    val subTitle: String? = null
) {
    @SuppressLint("DefaultLocale")
    fun isComingSoon(): Boolean {
        // A null type returns false. Otherwise "Coming_Soon" and "coming_soon" both match.
        val menu = type?.lowercase() ?: return false
        return menu.equals(COMING_SOON_TYPE, true)
    }

    companion object {
        const val COMING_SOON_TYPE = "coming_soon"
    }
}
