/*
 * Card data whose helpers pick a background color from the name suffix and classify the card by
 * its url or name.
 */
package com.weldelin.dabang.entities

data class OwnerInfoCardEntity(
    val name: String?=null,
    val info: String?=null,
    val url:String?=null
) {

    companion object {
        private const val PURPLE_BG_NAME = "_purple_bg"
        const val UNLIMITED_CHAT_GP_NEW = "unlimited_chat_gp_new"
    }

    fun getCardBackgroundColor(): Int {
        // The suffix check ignores case, so a name like "offer_PURPLE_BG" gets FLIRT_BRAND, while
        // a null or empty name gets DARK_KNIGHT.
        return if (name.isNullOrEmpty().not() && name?.endsWith(PURPLE_BG_NAME, true) == true) {
            com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.FLIRT_BRAND
        } else {
            com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.DARK_KNIGHT
        }
    }

    fun isGoldPlusSubmission(): Boolean {
        // A null url gives false, not null.
        return url?.contains(com.weldelin.dabang.enums.OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_PACKAGES_DEEP_LINK.host) == true
    }

    fun isUnlimitedChatGp(): Boolean {
        // The match is exact and case-sensitive.
        return name == UNLIMITED_CHAT_GP_NEW
    }
}
