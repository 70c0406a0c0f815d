package unnamed

import android.content.Intent
import com.dormelor.pay.ui.activities.FormBankProfileActivity
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity

/**
 * Tap on the bill detail's disbursement card (StateBinderLambda 12): type 5 opens the owner's bank account form,
 * the account that the rent is transferred to.
 */
class DetailBillingBankActionListener(private val activity: DetailBillingActivity, private val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            5 -> activity.startActivity(Intent(activity, FormBankProfileActivity::class.java))
        }
    }
}
