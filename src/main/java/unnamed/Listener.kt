package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity

/** The tenant form's identity photo views: 2 opens the camera, 3 the card photo's menu. */
class Listener(
    private val activity: TenantInformationFormActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            2 -> activity.showMainCamera()
            3 -> activity.showCardIdMenuDialog()
        }
    }
}
