/*
 * Delivers one page of notification templates. On invoke it hands the handler the list, the
 * hasNext flag and the next token, with a null error.
 */
package unnamed

import com.sendbird.android.channel.NotificationTemplateList
import com.sendbird.android.handler.NotificationTemplateListHandler
import kotlin.jvm.internal.Lambda

class NotificationTemplateListResult(
   @JvmField val templateList: NotificationTemplateList,
   @JvmField val hasNext: Boolean,
   @JvmField val nextToken: String
) : Lambda<Unit>(1), Function1<NotificationTemplateListHandler, Unit> {

   override fun invoke(handler: NotificationTemplateListHandler) {
      handler.onResult(templateList, hasNext, nextToken, null)
   }
}
