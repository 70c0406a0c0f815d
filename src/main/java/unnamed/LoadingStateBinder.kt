package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

/**
 * The room detail's love icon states, chosen by id: 14 the loved glyph, 15/16 its tint on a solid or a
 * transparent toolbar, 17/18 the outline (not loved) on a solid or a transparent toolbar.
 */
class LoadingStateBinder(@JvmField val id: Int) : (ImageHolder.State) -> Unit {
    override fun invoke(state: ImageHolder.State) {
        when (id) {
            14 -> {
                state.imageDrawable = BasicIcon.WISHLIST_GLYPH
                state.imageSize = IconSize.MEDIUM
            }
            15 -> state.imageTint = ColorPalette.ROSE_MADDER
            16 -> state.imageTint = ColorPalette.WHITE
            17, 18 -> {
                state.imageDrawable = BasicIcon.WISHLIST
                state.imageSize = IconSize.MEDIUM
                state.imageTint = if (id == 17) ColorPalette.TUNDORA else ColorPalette.WHITE
            }
        }
    }
}
