/*
 * Runs as a suspend block that prepares the billing detail screen. Each of the six views gets its
 * own BillingOnClickListener bound to the same activity. The listeners are told apart by a code
 * from 1 to 6, so that number decides which action a tap runs. Every step calls into the activity
 * in a fixed order, and reload comes last, after the observers, rendering and receiver are in
 * place.
 */
package unnamed

import android.app.DownloadManager
import android.content.IntentFilter
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import kotlinx.coroutines.CoroutineScope

// Registers click listeners for all buttons, observers and the download receiver, then triggers a reload
class BillingDetailViewSetup(private val detailActivity: DetailBillingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        detailActivity.binding.trackingStatusTextView.setOnClickListener(BillingOnClickListener(detailActivity, 1))
        detailActivity.binding.showDetailButton.setOnClickListener(BillingOnClickListener(detailActivity, 2))
        detailActivity.binding.hideDetailButton.setOnClickListener(BillingOnClickListener(detailActivity, 3))
        detailActivity.binding.manualPayCheckBox.setOnClickListener(BillingOnClickListener(detailActivity, 4))
        detailActivity.binding.outsidePayTextView.setOnClickListener(BillingOnClickListener(detailActivity, 5))
        detailActivity.binding.reminderButton.setOnClickListener(BillingOnClickListener(detailActivity, 6))
        detailActivity.registerObserver()
        detailActivity.renderView()
        // The receiver is registered for DownloadManager's download-complete broadcast.
        detailActivity.processRegisterReceiver(detailActivity.downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        detailActivity.reload()
    }
}
