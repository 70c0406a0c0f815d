/*
 * Acts as one callback object whose behaviour is picked by type, serving the cancel-contract
 * modal's two buttons. Type 1 fills a link's state from the modal state and installs a new type 2
 * handler as that link's click listener. Types 0 and 2 pass the clicked view to the matching
 * listener in the state, then dismiss the modal if the dismiss flag is set.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

// type 0: right button click, 1: left link setup, 2: left link click
class CancelContractButtonHandler(
    private val state: CancelContractModalCV.State,
    private val modal: CancelContractModalCV,
    private val type: Int
) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (type) {
            0 -> {
                val view = param as View
                val companion = CancelContractModalCV.Companion
                state.rightButtonOnClickListener?.invoke(view)
                if (state.rightButtonDismissOnClick) {
                    modal.dismissAllowingStateLoss()
                }
                return Unit
            }
            1 -> {
                val linkState = param as LinkCV.State
                linkState.text = state.leftButtonText ?: ""
                // Text and linkText both get the left button text, or empty when it is null, so
                // the whole text shows as the link.
                linkState.linkText = state.leftButtonText ?: ""
                linkState.linkColor = LinkCV.LinkColor.BLACK
                linkState.textGravity = Gravity.CENTER
                linkState.onLinkClickListener = CancelContractButtonHandler(state, modal, 2)
                return Unit
            }
            else -> {
                val view = param as View
                state.leftButtonOnClickListener?.invoke(view)
                if (modal.state.leftButtonDismissOnClick) {
                    modal.dismissAllowingStateLoss()
                }
                return Unit
            }
        }
    }
}
