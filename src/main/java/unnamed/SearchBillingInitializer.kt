package unnamed

import android.content.Intent
import com.weldelin.dabang.ui.activities.billing.SearchBillingActivity
import com.dormelor.pay.trackers.BillingManagementTracker

internal class SearchBillingInitializer(
    private val activity: SearchBillingActivity
) {

    /**
     * Initializes the search billing screen.
     *
     * Registers observers, renders UI, processes intent,
     * and sends a tracking event.
     */
    suspend fun initialize() {
        // Observers are registered before the intent is processed, so state posted during
        // processIntent is not missed.
        activity.registerObserver()

        activity.renderView()

        val intent: Intent = activity.intent
        activity.viewModel.processIntent(intent)

        // Runs after processIntent, so the tracked status reflects the values set from the intent.
        BillingManagementTracker.trackBMSearch(
            activity,
            activity.viewModel.status
        )
    }
}
