package unnamed

import android.content.Intent
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.dormelor.pay.ui.activities.ActivationBookingKostListActivity
import com.dormelor.pay.ui.activities.WebViewActivity

// Written from its caller (ActivationBookingStateBinder case 4): the info alert's "Lihat Syarat dan Ketentuan"
// button. Case 0 opens the instant-booking terms, the page TnCActivationBookingActivity's terms link opens.
class ActivationBackListener(
    private val activity: ActivationBookingKostListActivity,
    private val caseId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url_web", RemoteConfig.getString("bisabooking_activation_policy_url"))
            })
        }
    }
}
