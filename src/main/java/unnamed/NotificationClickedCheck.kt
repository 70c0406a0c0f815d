/*
 * Suspend block that passes true to callback when no NotificationClickedTable was given, and false
 * when one was.
 */
package unnamed

import com.weldelin.dabang.core.database.table.NotificationClickedTable

import kotlinx.coroutines.CoroutineScope

class NotificationClickedCheck(
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val notificationClickedTable: NotificationClickedTable?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(notificationClickedTable == null)
    }
}
