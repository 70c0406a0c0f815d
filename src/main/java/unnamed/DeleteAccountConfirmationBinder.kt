/*
 * Binds the parts of a delete-account confirmation view and handles their clicks with one callable
 * type, where caseIndex picks the action. Cases 0, 2, 3, 4 and 5 fill in the button, text or link
 * state passed as the argument. Cases 0, 4 and 5 also attach new instances with cases 1, 6 and 7
 * as click listeners, so the same class does both setup and click handling. Every click case ends
 * by dismissing the view.
 */
package unnamed

import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.DeleteAccountConfirmationCV
import com.dormelor.pay.ui.activities.WebViewActivity

class DeleteAccountConfirmationBinder(
    private val confirmationView: DeleteAccountConfirmationCV,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseIndex) {
            0 -> {
                // The argument must be a ButtonCV.State; any other value, or null, makes the cast
                // throw.
                val state = p as ButtonCV.State
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.TERTIARY
                state.buttonText = confirmationView.getString(com.weldelin.dabang.R.string.label_continue_delete_account)
                state.buttonWidth = -1
                state.onClickListener = DeleteAccountConfirmationBinder(confirmationView, 1)
            }
            1 -> {
                // The confirmation callback runs first, if one is set, and the view is dismissed
                // afterwards either way.
                confirmationView.state.onContinueConfirmation?.invoke()
                confirmationView.dismiss()
            }
            2 -> {
                val state = p as TextViewCV.State
                state.text = confirmationView.state.title
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading5
                state.textColor = ColorPalette.MINE_SHAFT
            }
            3 -> {
                val state = p as TextViewCV.State
                state.text = confirmationView.state.description
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                state.textColor = ColorPalette.TUNDORA
            }
            4 -> {
                val state = p as LinkCV.State
                state.text = confirmationView.getString(com.weldelin.dabang.R.string.link_tnc_delete_account_confirmation)
                state.linkText = confirmationView.getString(com.weldelin.dabang.R.string.link_tnc_delete_account_confirmation)
                state.linkStyle = LinkCV.LinkStyle.BASIC_BOLD
                state.linkColor = LinkCV.LinkColor.BLACK
                state.onLinkClickListener = DeleteAccountConfirmationBinder(confirmationView, 6)
            }
            5 -> {
                val state = p as ButtonCV.State
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.buttonType = ButtonCV.ButtonType.DESTRUCTIVE
                state.buttonText = confirmationView.getString(com.weldelin.dabang.lib.core.ui.R.string.canceling)
                state.buttonWidth = -1
                // Case 7 has no branch of its own, so it reaches the default branch, which only
                // dismisses the view.
                state.onClickListener = DeleteAccountConfirmationBinder(confirmationView, 7)
            }
            6 -> {
                val context = confirmationView.context
                // Without a context no page opens, but the view is still dismissed below.
                if (context != null) {
                    confirmationView.startActivity(
                        WebViewActivity.newIntent(
                            context,
                            WebViewModel("https://help.kost-app.example/post/syarat-dan-ketentuan-umum", 0, true, false, false),
                        ),
                    )
                }
                confirmationView.dismiss()
            }
            else -> confirmationView.dismiss()
        }
    }
}
