package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity

/**
 * Delayed step of the photo transaction screen, queued after the invoice screen is started: ends the loading state
 * ([kind] is the caller's selector; every kind does this).
 */
class DelayedProcessLambda(private val activity: PhotoTransactionActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel.showLoading(false)
    }
}
