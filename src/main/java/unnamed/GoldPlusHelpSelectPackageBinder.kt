/*
 * Produces configuration blocks for a help select-package component: one sets its image from the
 * state's menu icon with a fixed tint and medium size, the other forwards clicks to the state's
 * listener.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusHelpSelectPackageCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

internal fun goldPlusHelpSelectPackageBinder(state: GoldPlusHelpSelectPackageCV.State): ImageHolder.State.() -> Unit = {
    imageDrawable = state.menuIcon
    imageTint = ColorPalette.MINE_SHAFT
    imageSize = IconSize.MEDIUM
}

/**
 * The clicked view is ignored, and a null listener makes the click do nothing.
 */
internal fun goldPlusHelpSelectPackageBinder2(state: GoldPlusHelpSelectPackageCV.State): (View) -> Unit = {
    state.onClickListener?.invoke()
}
