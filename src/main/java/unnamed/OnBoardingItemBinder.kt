/*
 * Fills a two-row list item state for an onboarding entry with the title, the subtitle and a large
 * left icon built from the drawable resource id. The kind value only decides whether the subtitle
 * margin is also set.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV

// kind 0 also sets the subtitle margin; any other kind leaves it as is
class OnBoardingItemBinder(
    private val iconRes: Int,
    private val kind: Int,
    private val title: String,
    private val subtitle: String,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast happens before the kind check, so a wrong argument type fails for every kind.
        val state = p1 as ListItemTwoRowCV.State
        when (kind) {
            0 -> {
                state.titleText = title
                state.subtitleText = subtitle
                // Each call assigns a freshly created ImageHolder.State as leftIcon, and both
                // branches do the same.
                val icon = ImageHolder.State()
                icon.imageDrawable = iconRes
                icon.imageSize = IconSize.LARGE
                state.leftIcon = icon
                // Two spacing values, x16 and x4, are passed, and the Rectangle constructor
                // decides which sides they apply to.
                state.marginSubTitleText = Rectangle(Spacing.x16, Spacing.x4)
            }
            else -> {
                state.titleText = title
                state.subtitleText = subtitle
                val icon = ImageHolder.State()
                icon.imageDrawable = iconRes
                icon.imageSize = IconSize.LARGE
                state.leftIcon = icon
            }
        }
    }
}
