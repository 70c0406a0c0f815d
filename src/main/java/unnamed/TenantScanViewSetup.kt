/*
 * Prepares the tenant scan screen by registering its observers and then rendering the view, in
 * that order.
 */
package unnamed

import com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity

internal suspend fun POTSTenantScanActivity.setUpTenantScanView() {
    registerObserver()
    renderView()
}
