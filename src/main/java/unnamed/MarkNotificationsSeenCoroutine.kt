/*
 * For each event or scheme notification, marks it read if the stored seen records hold one with
 * the same owner, title and type; otherwise it saves a new seen record. Other notification types
 * are neither checked nor saved. The seen records are fetched once before the loop. Afterwards all
 * given notifications, whatever their type, are appended to the view model's list.
 */
package unnamed

import com.weldelin.dabang.core.database.table.OwnerNotificationSeenTable
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.OwnerNotificationEntity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.NotificationViewModel

fun NotificationViewModel.markNotificationsSeen(
    notifications: List<OwnerNotificationEntity>
): Boolean {
    val ownerId = DormeLorSession.ownerId

    val seenNotif = ownerNotificationSeenDao.getSeenNotifications()

    notifications.forEach {
        if (it.type == OwnerNotificationEntity.KEY_NOTIFICATION_TYPE_EVENT
            || it.type == OwnerNotificationEntity.KEY_NOTIFICATION_TYPE_SCHEME) {

            val kk = seenNotif.find { _item ->
                _item.ownerId == ownerId && _item.title == it.title && _item.type == it.type
            }

            if(kk != null) {
                it.isRead = true
            }
            else {
                // A notification saved here stays unread for this call; only ones already stored
                // get isRead set.
                ownerNotificationSeenDao.saveSeenNotification(
                    OwnerNotificationSeenTable(
                        ownerId.or0(),
                        it.type,
                        it.title.orEmpty()
                    )
                )
            }
        }
    }

    // The cast requires the argument to be an ArrayList at runtime, or it throws
    // ClassCastException; the result is that of addAll.
    return listNotification.addAll(notifications as ArrayList<OwnerNotificationEntity>)
}
