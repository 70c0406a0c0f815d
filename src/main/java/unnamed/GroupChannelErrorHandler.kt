/*
 * Handles three-argument callbacks for the owner dashboard, choosing behavior by the id fixed at
 * construction.
 */
package unnamed

import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.sendbird.android.exception.SendbirdException

class GroupChannelErrorHandler(val activity: DashboardOwnerActivity, val id: Int) : Function3<Any?, Any?, Any?, Unit> {
   override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
      when (id) {
         0 -> {
            // Reports the SendbirdException if present, otherwise the plain exception from the
            // third argument.
            val sendbirdException = p2 as SendbirdException?
            val exception = p3 as Exception?
            activity.sendbirdManager.trackLoadGroupChannelError(activity, sendbirdException ?: exception)
         }
         else -> {
            // The first argument must be a non-null Int; the count is stored only when no
            // exception came back.
            val unreadCount = p1 as Int
            val sendbirdException = p3 as SendbirdException?
            if (sendbirdException == null) {
               activity.chatViewModel.unreadSurveyCount.setValue(unreadCount)
            }
         }
      }
   }
}
