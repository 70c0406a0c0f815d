/*
 * Runs the booking detail screen's setup as a suspend block: it wires the invoice icon's click to
 * the activity, then calls toolbar, click listener, observer and intent setup in turn.
 */
package unnamed

import com.weldelin.dabang.databinding.ActivityDetailHistoryKosBinding
import com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity

import kotlinx.coroutines.CoroutineScope

class DetailHistoryBookingSetup(private val activity: DetailHistoryBookingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (activity.binding as ActivityDetailHistoryKosBinding).also {
            it.detailHistoryInvoiceIcon.setOnClickListener(activity::onDownloadInvoiceClickListener)
        }
        activity.setupToolbar()
        activity.setupClickListener()
        activity.registerObserver()
        activity.processIntent()
        activity.viewModel.detailContract
    }
}
