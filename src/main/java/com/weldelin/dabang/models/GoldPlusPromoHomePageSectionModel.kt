/*
 * Holds the optional texts, icon URLs, limit and list URL of a promo home-page section, each null
 * by default, and checks image URLs for one SVG file name.
 */
package com.weldelin.dabang.models

import androidx.annotation.VisibleForTesting

data class GoldPlusPromoHomePageSectionModel(
    val specialSectionTitle: String? = null,
    val specialSectionSubtitle: String? = null,
    val specialSectionIcons: ArrayList<String>? = null,
    val goldplusPromoLimit: Int? = null,
    val goldplusPromoListUrl: String? = null
) {
    fun isKosAndalanSvg(imageUrl: String): Boolean {
        return imageUrl.contains(KOST_ANDALAN_FILE_NAME)
    }

    companion object {
        @VisibleForTesting
        const val KOST_ANDALAN_FILE_NAME = "ic_kos_andalan.svg"
    }
}
