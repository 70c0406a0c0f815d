/*
 * Carries one recommendation card's optional heading, lead text, image and call-to-action fields,
 * and derives from them a text-heading flag and a parsed call-to-action Uri.
 */
package com.weldelin.dabang.feature.pprs.models

import android.net.Uri
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.pprs.networks.interfaces.ListUrls

data class RecommendationModel(
    val key: String? = null,
    val heading: String? = null,
    val headingType: String? = null,
    val leadText: String? = null,
    val leadImage: String? = null,
    val ctaLabel: String? = null,
    val ctaLink: String? = null,
) {
    companion object {
        const val TEXT_TYPE_VALUE = "text"
    }

    /**
     * True only on an exact, case-sensitive match, so a null headingType gives false.
     */
    val isHeadingTypeText: Boolean
        get() = headingType == TEXT_TYPE_VALUE

    val parseCtaLinkToUri: Uri?
        get() = try {
            val input = ctaLink.orEmpty()
            // The check runs again on every read. For staging links, the regex matches any text up
            // to one character before the staging domain constant, and it goes with the production
            // owner URL to Span.replace.
            if (input.contains(ListUrls.DORMELOR_DOMAIN_STAGING_URL)) {
                // Staging links are pointed at the production owner web URL
                val cleanedValue = Span.replace(
                    input,
                    ".*.${ListUrls.DORMELOR_DOMAIN_STAGING_URL}".toRegex(),
                    ListUrls.DORMELOR_PRODUCTION_WEB_OWNER_URL
                ).toString()
                Uri.parse(cleanedValue)
            } else Uri.parse(input)
        } catch (e: Exception) {
            // Any exception from the rewrite or the parse gives null to the caller instead of
            // propagating.
            null
        }
}
