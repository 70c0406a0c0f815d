package unnamed

import android.view.View
import com.weldelin.dabang.feature.broadcastChat.ui.components.InputTempateMessageCV

// mode 0 shows the tips, any other value switches the input message
class InputTemplateClickListener(
    private val state: InputTempateMessageCV.State,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            // Listeners are optional; a null listener makes the click do nothing.
            0 -> state.onClickShowTipsListener?.invoke()
            1 -> state.onClickChangeInputMessageListener?.invoke()
            else -> state.onClickChangeInputMessageListener?.invoke()
        }
    }
}
