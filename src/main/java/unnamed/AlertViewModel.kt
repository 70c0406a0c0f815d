package unnamed

import com.weldelin.dabang.lib.ui.component.alert.AlertCV

/**
 * Shows the given message as the description of an AlertCV (used by the price stage of the
 * create-kos form).
 */
class AlertViewModel(private val alertMessage: CharSequence) : (AlertCV.State) -> Unit {

    override fun invoke(state: AlertCV.State) {
        state.alertDescription = alertMessage
    }
}
