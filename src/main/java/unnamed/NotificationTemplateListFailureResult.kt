/*
 * Reports a failed response to a NotificationTemplateListHandler: the first three arguments are
 * null, false and null, and the failure's exception is passed last.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.NotificationTemplateListHandler

class NotificationTemplateListFailureResult(private val failure: Response.Failure) : Function1<NotificationTemplateListHandler, Unit> {
  override fun invoke(it: NotificationTemplateListHandler): Unit =
      it.onResult(null, false, null, failure.e)
}
