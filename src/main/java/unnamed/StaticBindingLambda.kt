package unnamed

import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize

/**
 * State setup of the back icon of SpecificCaseModalCV (type 19): a medium back arrow.
 */
class StaticBindingLambda(private val type: Int) : (ImageHolder.State) -> Unit {

    override fun invoke(state: ImageHolder.State) {
        state.imageDrawable = BasicIcon.BACK
        state.imageSize = IconSize.MEDIUM
    }
}
