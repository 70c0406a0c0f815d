package com.weldelin.dabang.feature.mamipoin.utils

import android.content.Context
import android.text.style.TextAppearanceSpan
import androidx.core.text.HtmlCompat
import com.weldelin.dabang.core.extensions.orDash
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.base.helpers.preProcessHtmlMessage
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.feature.mamipoin.enums.LoyaltyLevelStateEnum
import com.weldelin.dabang.feature.mamipoin.ui.views.LevelAndPoinCV
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelBadgeCV
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

/**
 * Returns null when there is no tier or no stay status code; other codes still yield a state,
 * possibly with no text set.
 */
fun TierStatusResponse.asLevelAndPoinState(context: Context): LevelAndPoinCV.State.LoyaltyLevel? = tier?.let {
    val code = it.stayStatus?.code ?: return null
    LevelAndPoinCV.State.LoyaltyLevel().apply {
        // Only active and paused tiers show the level label and icon.
        if (code in setOf(
                ACTIVE,
                PAUSED
            )) {
            levelText = Span.create(
                "${context.getString(R.string.level)}: ",
                Span.bold(it.name.orDash())
            )
            levelIconUrl = it.iconUrl
            // Paused returns early with its own description; the before_stay branch is never
            // reached for these codes.
            if (code == PAUSED) {
                description = context.getString(R.string.level_and_reward_are_paused)
                return this
            }
        } else if (code == BEFORE_STAY) {
            description = context.getString(R.string.longer_you_stay_longer_you_get_more_point)
        }
    }
}

fun TierStatusResponse.asLoyaltyLevelBadgeState(context: Context): LoyaltyLevelBadgeCV.State? = tier?.let {
    // The badge needs both the show-tier flag set to true and an active or paused code; a null
    // flag counts as hidden.
    if (it.stayStatus?.showTier != true || setOf(ACTIVE, PAUSED).contains(it.stayStatus?.code).not()) return null
    val colorTheme = it.bgColor?.let { color -> getParsedColorTheme(color) }
    LoyaltyLevelBadgeCV.State().apply {
        levelIconUrl = it.iconUrl
        // 0.2f matches CARD_BACKGROUND_ALPHA used for level cards.
        backgroundColor = colorTheme?.let { color -> getColorWithAlpha(color, .2f) }
        levelText = Span.create(LoyaltyLevelCV.getSinggahsiniPlusText(context), " ${context.getString(R.string.your_level)}: ", it.name.orDash())
        // A null max-level flag is treated as not at the top level.
        description = context.getString(if (it.isMaxLevel == true) R.string.you_are_at_top_level_keep_it else R.string.rent_longer_level_up_more_points)
    }
}

/**
 * Converts a [TierStatusResponse] to [LoyaltyLevelCV] state for displaying tier levels.
 *
 * @receiver [TierStatusResponse] from tier status API
 * @param context Android context for accessing resources and building text
 * @return [LoyaltyLevelCV.State] for the presentation layer, or null if tier is not available
 */
fun TierStatusResponse.asLoyaltyLevelState(context: Context): LoyaltyLevelCV.State? = tier?.let {
    // Hidden when the show-tier flag is false or null.
    if (it.stayStatus?.showTier != true) return null
    val code = it.stayStatus?.code ?: return null
    // Only active and paused are shown; every other code, passed included, returns null.
    val level = when(code) {
        ACTIVE -> LoyaltyLevelStateEnum.ACTIVE
        PAUSED -> LoyaltyLevelStateEnum.PAUSED
        else -> return null
    }
    // Reuses the tier model conversion for colors, icon, progress and description, then overrides
    // the level fields.
    it.asLoyaltyLevelState().apply {
        levelState = level
        this.levelText = Span.textAppearance(
            TextAppearanceSpan(context, R.style.Body1_Bold),
            Span.bold(
                Span.color(
                    ColorPalette.TUNDORA,
                    "${context.getString(R.string.level)} ${it.level?.toString().orDash()}",
                    ": ${it.name.orDash()}",
                )
            )
        )
        isMaxLevel = it.isMaxLevel
    }
}

/**
 * Returns the paused loyalty level alert text based on the pause reason.
 *
 * @receiver [TierStatusResponse] from tier status API
 * @param context Android context for accessing string resources
 * @return Alert text string if tier is paused, null otherwise
 */
fun TierStatusResponse.getPausedAlertText(context: Context): String?  {
    val tier = tier
    // Only a paused tier has alert text; any paused reason other than pending payment is shown as
    // a checkout pause.
    if (tier != null && tier.stayStatus?.code == PAUSED) {
        return if (tier.pausedStatus == PENDING_PAYMENT)
            context.getString(R.string.paused_loyalty_level_info_due_to_pending_payment)
        else context.getString(R.string.paused_loyalty_level_info_due_to_checkout)
    }
    return null
}

/**
 * Returns formatted Singgahsini Plus page label as a CharSequence.
 *
 * @receiver [TierStatusResponse] from tier status API
 * @return Formatted CharSequence with HTML processing
 */
fun TierStatusResponse.getSSPlusPageLabelText(): CharSequence? {
    // A missing tier or label returns null instead of an empty CharSequence.
    val label = tier?.singgahsiniPageLabel?.let { preProcessHtmlMessage(it) } ?: return null
    return HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
