/*
 * Sets up the promo screen's toolbar, content and observers, then binds the intent data.
 */
package unnamed

import com.weldelin.dabang.ui.activities.DetailPromoActivity

suspend fun DetailPromoActivity.DetailPromoSetupCoroutine() {
    setupToolbar()
    setupContent()
    registerObserver()
    bindIntentData()
}
