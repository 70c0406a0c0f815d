/*
 * Maps a tier model to the loyalty level card state and holds the color helpers it uses. The
 * tier's background color string is parsed once, then given three opacities for the card
 * background, border and progress bar. A missing or unparsable color leaves all three null. The
 * stay status codes defined here are also matched by the other tier mappers in this package.
 */
package com.weldelin.dabang.feature.mamipoin.utils

import android.graphics.Color
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import com.weldelin.dabang.feature.base.helpers.preProcessHtmlMessage
import com.weldelin.dabang.feature.base.models.TierModel
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

const val ACTIVE = "active"
const val BEFORE_STAY = "before_stay"
const val LOCKED = "locked"
const val PASSED = "passed"
const val PAUSED = "paused"
const val PENDING_PAYMENT = "pending_payment"

/**
 * Alphas are fractions of full opacity; for example, 0.2 becomes 51 of 255 in getColorWithAlpha.
 */
const val CARD_BACKGROUND_ALPHA = 0.2f
const val CARD_BORDER_ALPHA = 0.05f
const val PROGRESS_BAR_ALPHA = 1f

/**
 * Converts a [TierModel] to [LoyaltyLevelCV] state.
 *
 * @receiver [TierModel] from tiers API response
 * @return [LoyaltyLevelCV.State] for the presentation layer
 */
fun TierModel.asLoyaltyLevelState(): LoyaltyLevelCV.State {
    val colorTheme = bgColor?.let { getParsedColorTheme(it) }
    return LoyaltyLevelCV.State().apply {
        componentPadding = Rectangle(Spacing.x16)
        levelIconUrl = iconUrl
        levelProgress = progressPercentage
        // A null status message yields an empty Spanned rather than null.
        description = HtmlCompat.fromHtml(stayStatus?.message?.let { preProcessHtmlMessage(it) }.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        this.backgroundColor = colorTheme?.let { getColorWithAlpha(it, CARD_BACKGROUND_ALPHA) }
        this.borderColor = colorTheme?.let { getColorWithAlpha(it, CARD_BORDER_ALPHA) }
        this.progressColor = colorTheme?.let { getColorWithAlpha(it, PROGRESS_BAR_ALPHA) }
    }
}

/**
 * Parses a hex color string.
 *
 * @return Color int, or null if parsing fails
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
fun getParsedColorTheme(colorString: String): Int? = try { Color.parseColor(colorString) } catch (_: Exception) { null }

/**
 * Applies opacity to a color.
 *
 * @param baseColor Base color int
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
fun getColorWithAlpha(baseColor: Int, alpha: Float): Int? {
    // At full opacity the parsed color is returned as it is, keeping whatever alpha the string
    // carried.
    return if (alpha == 1f) baseColor else {
            // Example: alpha 0.05 gives 12 (0.05 × 255 = 12.75, truncated), shifted into the top
            // byte. That byte replaces the original alpha while the RGB bits are kept.
            val alphaInt = (alpha * 255).toInt() shl 24
            (baseColor and 0x00FFFFFF) or alphaInt
        }
}
