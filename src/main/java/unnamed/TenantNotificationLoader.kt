/*
 * Starts the tenant notification screen in a fixed order: set up the list, register observers,
 * then fetch notifications.
 */
package unnamed

import com.weldelin.dabang.fragments.TenantNotificationInformationFragment

class TenantNotificationLoader(private val fragment: TenantNotificationInformationFragment) {
    fun load() {
        fragment.setupTenantRecyclerView()
        fragment.registerObserver()
        fragment.getNotifications()
    }
}
