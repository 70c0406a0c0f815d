/*
 * Suspendable job that sets up the package screen in a fixed order: it passes the launching intent
 * to the view model, registers observers and builds the toolbar, main and help views.
 */
package unnamed

import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity
import kotlinx.coroutines.CoroutineScope

class GoldPlusPackageInitJob(val activity: GoldPlusPackageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.activity.viewModel.processIntent(this.activity.getIntent())
        this.activity.registerObserver()
        this.activity.setupToolbarView()
        this.activity.setupView()
        this.activity.setupGpHelpView()
        // Runs after registerObserver, so the observer is registered before this data request is
        // made.
        this.activity.viewModel.getGoldPlusPackageV3Source()
    }
}
