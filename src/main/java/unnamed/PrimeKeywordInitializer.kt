/*
 * Sets up the prime keyword screen in order, from back handling and the toolbar through observers,
 * intent processing and rendering.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity

class PrimeKeywordInitializer constructor(val activity: PrimeKeywordActivity) {
    fun initialize() {
        activity.setupOnBackPressed()
        activity.setupToolbar()
        activity.registerObserver()
        // Observers are registered before the intent is processed and the content is rendered.
        activity.viewModel.processIntent(activity.intent)
        activity.renderContent()
    }
}
