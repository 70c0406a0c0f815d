package unnamed

import android.content.Intent
import com.dormelor.pay.ui.activities.FormBankProfileActivity
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity

/**
 * Action of the bill detail's bank info; type 4 opens the owner's bank account form.
 */
class BankInfoStateUpdater(private val activity: DetailBillingActivity, private val type: Int) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            4 -> activity.startActivity(Intent(activity, FormBankProfileActivity::class.java))
        }
    }
}
