/*
 * Builds, only when invoked, a message that puts the builder's tag before a note about adding big
 * text to the notification.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateBuilder
import kotlin.jvm.internal.Lambda

class BigTextTemplateTag(@JvmField val builder: TemplateBuilder) : Lambda<String>(0), () -> String {
    override fun invoke(): String = builder.tag + " buildTemplate() : Will add big text to notification"
}
