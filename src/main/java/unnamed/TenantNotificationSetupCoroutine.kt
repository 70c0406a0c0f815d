/*
 * Sets up the toolbar, renders the page, then logs the screen view.
 */
package unnamed

import com.weldelin.dabang.ui.activities.TenantNotificationActivity

internal suspend fun TenantNotificationActivity.TenantNotificationSetupCoroutine() {
    setupToolbar()
    renderPage()
    trackNotificationScreenViewed()
}
