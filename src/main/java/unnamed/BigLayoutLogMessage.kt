/*
 * Lazily supplies a fixed log line saying the big template layout was chosen.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object BigLayoutLogMessage : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return "RichPush_4.5.0_RichPushUtils getTemplateLayout() : Big layout selected"
    }
}
