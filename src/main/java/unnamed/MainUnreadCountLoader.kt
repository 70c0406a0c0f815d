/*
 * Asks SendBirdUtils for the total unread message count, passing a dispatcher built from the
 * activity and the value 26.
 */
package unnamed

import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.ui.activities.MainActivity

fun loadMainUnreadCount(activity: MainActivity) {
  SendBirdUtils.getTotalUnreadMessage(ActionCallbackDispatcher(activity, 26))
}
