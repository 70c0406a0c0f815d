package unnamed

import android.view.View
import com.dormelor.pay.ui.activities.SuccessCheckInActivity

// kind 0 is the close button, 1 the close icon: either ends the screen with its result
class SuccessCheckInClickListener(private val activity: SuccessCheckInActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onClose()
    }
}
