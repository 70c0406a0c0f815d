/*
 * Fills an ImageHolder.State for a search bar icon, with mode choosing which icon. Mode 0 sets the
 * close-round navigation icon; any other mode sets the search icon. Both use the search bar type's
 * icon size and the same tundora tint, so only the drawable differs.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.NavigationIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.form.SearchBarCV

class SearchBarIconBinder(
    private val searchBar: SearchBarCV,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val state = value as ImageHolder.State
        when (mode) {
            0 -> {
                state.imageSize = searchBar.type.iconSize
                state.imageDrawable = NavigationIcon.CLOSE_ROUND
                state.imageTint = ColorPalette.TUNDORA
            }
            else -> {
                state.imageSize = searchBar.type.iconSize
                state.imageDrawable = BasicIcon.SEARCH
                state.imageTint = ColorPalette.TUNDORA
            }
        }
    }

}
