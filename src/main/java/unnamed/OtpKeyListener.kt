package unnamed

import android.view.KeyEvent
import android.view.View
import com.weldelin.dabang.lib.ui.component.pininput.OtpTextInputCV

/**
 * Key listener of an OtpTextInputCV box (type 1): a delete on an empty box is reported to the
 * state's delete listener and consumed.
 */
class OtpKeyListener(
    private val cv: OtpTextInputCV,
    private val otpState: OtpTextInputCV.State,
    private val type: Int
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean =
        cv.setBackspaceKeyListener(otpState, event)
}
