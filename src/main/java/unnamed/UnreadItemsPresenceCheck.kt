/*
 * Returns false only when the collection read from the request is empty, and true otherwise; the
 * value is cast to Collection, so it must be one.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.user.unreadcount.GetUnreadItemCountRequest

class UnreadItemsPresenceCheck(private val request: GetUnreadItemCountRequest) : () -> Boolean {

   public override fun invoke(): Boolean {
      var hasItems: Boolean = true
      if ((this.request.b as Collection<*>).isEmpty()) {
         hasItems = false
      }

      return hasItems
   }
}
