/*
 * Initializes the main search activity: configures tracking and the filter type on the view model,
 * builds the action bar and views, reads the launch intent, then registers observers and loads
 * cached filters. An owner session also starts the owner dashboard in a new, cleared task, but the
 * function keeps going, so the remaining setup still runs.
 */
package unnamed

import android.content.Intent
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.helper.ImpressionTrackingHelper
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity

internal fun setupMainSearch(activity: MainSearchActivity) = with(activity) {
    automaticScreenTracking = false
    viewModel.propertyType = dabangApp.sessionManager.filterType
    binding.mainListLoadingView.setLoadingBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
    viewModel.init(dabangApp, MainSearchActivity::class.java.simpleName)
    viewModel.impressionTrackingHelper = ImpressionTrackingHelper(MainSearchActivityCallback(activity, 19))

    // Marketplace mode swaps in the kos default filter before the action bar and views are built.
    if (isMarketplace()) {
        filterSubs = FilterSubs.getKosDefault()
    }

    setupActionBar()

    if (isOwner) {
        val intent = Intent(this, DashboardOwnerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    setupView()
    processIntent(intent)
    setZoomValue()
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    dabangApp.setMainActivityOnStack(true)

    setupFilterNonKosView()
    setupRecyclerView()
    registerObserver()
    loadCachedFilters(MainSearchActivityAction(activity, 9))
}
