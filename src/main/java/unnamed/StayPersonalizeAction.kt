/*
 * Handles a click on the stay personalization view. It either hides the extend-contract alert and
 * records that hiding, or forwards to the view's extend-request callback.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.components.StayPersonalizeCV
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

// Kind 0 hides the rejected extend-contract alert; every other kind requests an extension.
class StayPersonalizeAction(val stayPersonalizeCV: StayPersonalizeCV, val actionKind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (actionKind) {
            0 -> {
                stayPersonalizeCV.binding.extendContractCv.gone()
                // Clearing this session flag records that the rejected-extension alert was
                // dismissed.
                DormeLorSession.isVisibleAlertRejectedExtendContract = false
            }
            else -> {
                // If no onRequestExtend callback is set, the safe call does nothing.
                stayPersonalizeCV.state.onRequestExtend?.invoke()
            }
        }
    }
}
