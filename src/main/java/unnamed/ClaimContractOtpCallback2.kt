package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity

// Mode 0 returns the application as DabangApp; any other mode shows the cancel verification dialog
class ClaimContractOtpCallback2(
    private val activity: ClaimContractOtpActivity,
    private val i: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Mode 0 returns a value; every other mode runs the dialog for its side effect and returns
        // Unit.
        return when (i) {
            0 -> activity.applicationContext as DabangApp
            else -> {
                activity.showCancelVerificationDialog()
                Unit
            }
        }
    }
}
