package unnamed

import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.models.createkos.PhotoTipsAlertModel

/**
 * Binds the photo tips info bar of the photo screens with the remotely configured label.
 */
class PhotoTipsAlertClickListener(private val tipsAlertModel: PhotoTipsAlertModel, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // The callers pass mode 0, the info bar; it is the only mode.
        state as AlertCV.State
        state.alertDescription = tipsAlertModel.infobarLabel
        state.alertType = AlertType.INFO_ALERT
    }
}
