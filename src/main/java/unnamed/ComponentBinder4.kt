/*
 * Packs many unrelated lambdas into one Function1 and picks the body by the index fixed at
 * construction. Most branches cast the argument to a component State and set its icon, tint, size,
 * divider or margin. Some compare a Char with a fixed character. Others only cast and return Unit.
 * Any index outside 0 to 28 falls through to the else branch, which expects an
 * ItemOwnerMetricsModel.
 */
package unnamed

import com.weldelin.dabang.core.feature.FeatureMamipoinReflection
import com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity
import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.models.chart.LineChartConfigurationModel
import com.weldelin.dabang.views.SearchSuggestionLoadingCV

class ComponentBinder4(val index: Int) : Function1<Any?, Any?> {
    /**
     * Return values differ by branch. Each State branch gives Unit, because a with block ending in
     * an assignment or left empty yields Unit. Branches 2 to 7 give a Boolean, 27 gives an
     * activity and 28 a chart configuration. An argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(binder: Any?): Any? = when (index) {
        0 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.VISIBLE
        }
        1 -> {
            // Only the cast runs here, so a non-Boolean argument throws while a Boolean yields
            // Unit.
            binder as Boolean
            Unit
        }
        // Each character test matches exactly; for example, '-' gives true and '+' gives false.
        2 -> (binder as Char) == '-'
        3 -> (binder as Char) == '-'
        4 -> {
            val char = binder as Char
            char == 'T' || char == 't'
        }
        5 -> (binder as Char) == ':'
        6 -> (binder as Char) == ':'
        7 -> {
            val char = binder as Char
            // Only the ASCII range counts, so digits from other scripts give false.
            char in '0'..'9'
        }
        // Empty blocks still cast, so they check the State type and leave every field unchanged.
        8 -> with(binder as SearchSuggestionLoadingCV.State) {
        }
        9 -> {
            binder as Boolean
            Unit
        }
        10 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.CHEVRON_RIGHT
            imageTint = ColorPalette.TUNDORA
            imageSize = IconSize.SMALL
        }
        11 -> with(binder as SearchSuggestionLoadingCV.State) {
            isVisibleTopDivider = true
        }
        12 -> with(binder as SearchSuggestionLoadingCV.State) {
            isVisibleTopDivider = true
        }
        13 -> with(binder as SearchSuggestionLoadingCV.State) {
            isVisibleTopDivider = true
        }
        14 -> with(binder as RectangleSkeletonCV.State) {
        }
        15 -> with(binder as RectangleSkeletonCV.State) {
        }
        16 -> with(binder as RectangleSkeletonCV.State) {
        }
        17 -> with(binder as DividerCV.State) {
            dividerStyle = DividerCV.DividerStyle.DASH
        }
        18 -> {
            binder as Int
            Unit
        }
        19 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.FLASH
            imageTint = ColorPalette.ROSE_MADDER
        }
        20 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.FLASH
            imageTint = ColorPalette.ROSE_MADDER
        }
        21 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.PROMO_GIFT
            imageTint = ColorPalette.SPANISH
        }
        22 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.CLOSE
            imageTint = ColorPalette.MINE_SHAFT
            imageSize = IconSize.SMALL
        }
        23 -> with(binder as DividerCV.State) {
            // Only the top edge gets Spacing.x24; the other sides keep Rectangle's defaults.
            componentMargin = Rectangle(top = Spacing.x24)
        }
        24 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.BACK
            imageSize = IconSize.MEDIUM
        }
        25 -> with(binder as ImageHolder.State) {
            imageDrawable = BasicIcon.BACK
            imageSize = IconSize.MEDIUM
        }
        // Same settings as branch 21 plus a small icon size; the extra parentheses change nothing.
        26 -> with((binder as ImageHolder.State)) {
            imageSize = IconSize.SMALL
            imageTint = ColorPalette.SPANISH
            imageDrawable = BasicIcon.PROMO_GIFT
        }
        27 -> {
            binder as FeatureMamipoinReflection.LandingPageMamipoinTenantActivityArgs
            LandingPageMamipoinTenantActivity()
        }
        // The nullable cast lets null through to buildChartConfig, while a non-Int value throws.
        28 -> LineChartConfigurationModel.buildChartConfig(binder as Int?)
        else -> {
            // Reached for every unlisted index, negative ones included.
            binder as ItemOwnerMetricsModel
            Unit
        }
    }
}
