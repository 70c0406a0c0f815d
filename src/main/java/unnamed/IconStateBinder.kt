package unnamed

import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

/**
 * Icon setup of the close button of GPStatisticPerformanceActivity (type 28, the same code as its
 * click listener): a medium close icon.
 */
class IconStateBinder(private val type: Int) : (ImageHolder.State) -> Unit {

    override fun invoke(state: ImageHolder.State) {
        state.imageDrawable = BasicIcon.CLOSE
        state.imageSize = IconSize.MEDIUM
    }
}
