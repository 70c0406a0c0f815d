package unnamed

import com.weldelin.dabang.defaultLoading
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV

/**
 * The room detail's love icon states, chosen by id: 14 the loved glyph, 15/16 its tint on a solid or a
 * transparent toolbar, 17/18 the outline (not loved) on a solid or a transparent toolbar; 24 to 26 the parking
 * facilities' loading placeholders (RoomTagsSuspendLambda), each the sections' default loading line.
 */
class LoadingStateBinder(@JvmField val id: Int) : (Any) -> Unit {
    override fun invoke(args: Any) {
        if (id in 24..26) {
            (args as RectangleSkeletonCV.State).defaultLoading()
            return
        }
        val state = args as ImageHolder.State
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
