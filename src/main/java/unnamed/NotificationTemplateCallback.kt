/*
 * Wraps a success response's value in a NotificationTemplate and passes it to the handler with a
 * null error; any value that is not a JsonObject makes the cast fail.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.channel.NotificationTemplate
import com.sendbird.android.handler.NotificationTemplateHandler

public class NotificationTemplateCallback(
  public val success: Response.Success<*>,
) : (NotificationTemplateHandler) -> Unit {
  override fun invoke(handler: NotificationTemplateHandler) {
    handler.onResult(NotificationTemplate(success.value as JsonObject), null)
  }
}
