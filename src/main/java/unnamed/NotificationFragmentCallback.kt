/*
 * Serves an update-notification fragment in one of two roles, chosen by an integer code. Code 0
 * treats the argument as a clicked notification: it logs the click, then opens it. Any other code
 * fills an empty-state view with the notification-empty illustration and texts.
 */
package unnamed

import com.weldelin.dabang.core.R
import com.weldelin.dabang.entities.OwnerNotificationEntity
import com.weldelin.dabang.fragments.UpdateNotificationFragment
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.trackers.NotificationTracker

class NotificationFragmentCallback(
    private val fragment : UpdateNotificationFragment,
    private val type : Int
) :Function1<Any, Unit>{
    override fun invoke(p1: Any) {
        dispatchInvoke(p1)
    }

    private fun dispatchInvoke(p1: Any) =
        when(type) {
                    // The click is tracked before navigation, using the notification's type and
                    // target page.
                    0-> {
                        val ownerNotificationEntity = p1 as OwnerNotificationEntity
                        NotificationTracker.trackClicked(
                            fragment.context,
                            ownerNotificationEntity.type,
                            ownerNotificationEntity.getTargetPage(),
                            "NC"
                        )
                        // Opening the notification is left to the fragment itself.
                        fragment.goIntoNotification(ownerNotificationEntity)
                    }
                    else->(p1 as EmptyStateCV.State).run {
                    // Title and subtitle are read from the fragment's resources, so the fragment
                    // must be attached when this runs.
                    backgroundColor = ColorPalette.WHITE
                    illustration=Illustration.NOTIFICATION_EMPTY
                    title=fragment.getString(R.string.notification_filter_title_empty_notification)
                    subtitle=fragment.getString(R.string.notification_filter_sub_title_empty_notification)
                }
                }
}
