package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeTransactionActivity

/**
 * Callbacks of the prime transaction screen: [mode] 0 ends the loading state once the invoice screen is started,
 * any other mode goes back (title bar).
 */
class PrimeTransactionCallback(private val activity: PrimeTransactionActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.viewModel.showLoading(false)
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
