/*
 * Lets the keyboard's Done action submit a voucher by calling the voucher view's button click
 * listener with its input button view, as a tap would.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.weldelin.dabang.feature.booking.ui.components.InputVoucherCV
import com.google.android.material.textfield.TextInputEditText

class InputVoucherEditorActionListener(
    private val inputField: TextInputEditText,
    private val voucherView: InputVoucherCV
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            voucherView.state.buttonState.onClickListener?.invoke(voucherView.binding.inputButtonCV)
        }

        // Returning true marks every editor action as consumed, not only Done.
        return true
    }
}
