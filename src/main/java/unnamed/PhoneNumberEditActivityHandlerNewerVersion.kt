package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.AutoReadSmsListener
import com.weldelin.dabang.PhoneNumberEditActivity
import com.weldelin.dabang.StatusValidationActivity
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.template.network.responses.StatusResponse

/**
 * Cases of [PhoneNumberEditActivityHandler] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class PhoneNumberEditActivityHandlerNewerVersion(
    private val phoneNumberEditActivity: PhoneNumberEditActivity,
    private val type: Int
) {
    fun invoke(value: Any?) {
        when (type) {
            0 -> {
                LogHelper.log("READ SMS START SUCCESS")
                val receiver = phoneNumberEditActivity.smsBroadcastReceivers
                // With no receiver set, the SMS start is logged but no listener is attached.
                if (receiver != null) {
                    receiver.injectListener(AutoReadSmsListener(phoneNumberEditActivity))
                }
            }
        }
    }
}
