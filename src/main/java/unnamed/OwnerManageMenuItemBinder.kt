/*
 * Applies one of two behaviours of an owner manage menu item, chosen by the variant number.
 * Variant 0 styles an image holder state with the item's icon, a fixed tint and a medium size. Any
 * other variant fires the item's click listener if one is set.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.views.components.OwnerManageMenuItemCV

class OwnerManageMenuItemBinder(private val state: OwnerManageMenuItemCV.State, private val variant: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            // The argument must be an ImageHolder.State, otherwise the cast throws
            // ClassCastException.
            val imageState = p1 as ImageHolder.State
            imageState.imageDrawable = state.menuIcon
            imageState.imageTint = ColorPalette.MINE_SHAFT
            imageState.imageSize = IconSize.MEDIUM
            Unit
        }

        else -> {
            state.onClickListener?.invoke()
            Unit
        }
    }
}
