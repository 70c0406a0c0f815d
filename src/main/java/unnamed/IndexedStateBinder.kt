package unnamed

import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity

/**
 * OTP error on the PIN input of ClaimContractOtpActivity (type 26): the message becomes the label
 * and every cell takes the error style.
 */
class IndexedStateBinder(
    private val type: Int,
    private val activity: ClaimContractOtpActivity,
    private val message: String
) : (PinInputCV.State) -> Unit {

    override fun invoke(state: PinInputCV.State) {
        state.labelText = message
        state.pinStyle = PinInputStyle.ERROR
    }
}
