package unnamed

import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastAlertCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

/**
 * Icon of BroadcastAlertCV, taken from its state: drawable, tint and size.
 */
class AlertIconModel(private val alertState: BroadcastAlertCV.State) : (ImageHolder.State) -> Unit {

    override fun invoke(state: ImageHolder.State) {
        state.imageDrawable = alertState.alertIconId
        state.imageTint = alertState.alertIconTint
        state.imageSize = alertState.alertIconSize
    }
}
