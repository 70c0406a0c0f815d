package unnamed

import android.view.View
import com.dormelor.pay.ui.activities.WebViewActivity
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.ui.activities.InstructionCheckInActivity

// kind 2 is step four's "hubungi kami": it opens the refund help page
class InstructionCheckInClickListener(private val activity: InstructionCheckInActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(
            WebViewActivity.newIntent(activity, WebViewModel(url = InstructionCheckInActivity.URL_REFUND))
        )
    }
}
