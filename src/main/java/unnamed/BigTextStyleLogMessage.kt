/*
 * Lazily builds a log line, prefixed with the builder's tag, saying a big text notification is
 * being built for the given template.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateBuilder
import com.moengage.richnotification.internal.models.Template

class BigTextStyleLogMessage(val builder: TemplateBuilder, val template: Template):
    Function0<String> {
  override fun invoke(): String {
    return builder.tag + " buildBigTextStyleNotification() : Building big text notification. " +
        template
  }
}
