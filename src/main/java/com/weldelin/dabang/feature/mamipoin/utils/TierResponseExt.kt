/*
 * Turns each tier in the tiers response into a progress row state, keeping the response's order.
 * Each row reuses the card state from the tier model mapping, then overrides its padding, level
 * state, heading and max-level flag. A null tier list yields an empty list.
 */
package com.weldelin.dabang.feature.mamipoin.utils

import android.content.Context
import android.text.style.TextAppearanceSpan
import com.weldelin.dabang.core.extensions.orDash
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.feature.mamipoin.enums.LoyaltyLevelStateEnum
import com.weldelin.dabang.feature.mamipoin.responses.TierResponse
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelProgressCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

/**
 * Converts the API response to a list of LoyaltyLevelProgressCV state.
 *
 * @receiver [TierResponse] from the tiers API
 * @param context Android context for text styles and string resources
 * @return List of [LoyaltyLevelProgressCV.State] for the progress component
 */
fun TierResponse.asLoyaltyLevelProgressState(context: Context): List<LoyaltyLevelProgressCV.State> {
    return tiers.orEmpty().map { model ->
        val state = when(model.stayStatus?.code) {
            // Only the active, passed and paused codes map directly; any other code, null
            // included, is shown as locked.
            ACTIVE -> LoyaltyLevelStateEnum.ACTIVE
            PASSED -> LoyaltyLevelStateEnum.PASSED
            PAUSED -> LoyaltyLevelStateEnum.PAUSED
            else -> LoyaltyLevelStateEnum.LOCKED
        }
        LoyaltyLevelProgressCV.State().apply {
            // The row's padding and margin are horizontal only, unlike the inner card's padding on
            // all sides.
            componentPadding = Rectangle(horizontal = Spacing.x16)
            componentMargin = Rectangle(horizontal = Spacing.x16)
            // Icon, progress, description and colors come from the tier mapping; only the fields
            // set below are replaced.
            levelCVState = model.asLoyaltyLevelState().apply {
                componentPadding = Rectangle(Spacing.x16)
                levelState = state
                // The heading joins the level label, number and name. For example, level 3 named X
                // gives "<label> 3: X" in bold Body1 style. A missing number or name is replaced
                // through orDash.
                levelText = Span.textAppearance(
                    TextAppearanceSpan(context, R.style.Body1_Bold),
                    Span.bold(
                        Span.color(
                            ColorPalette.TUNDORA,
                            "${context.getString(R.string.level)} ${model.level?.toString().orDash()}",
                            ": ${model.name.orDash()}",
                        )
                    )
                )
                isMaxLevel = model.isMaxLevel
            }
        }
    }
}
