/*
 * Supplies a fixed rich push log message noting that the big small template layout was selected.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object TemplateLayoutTag : Lambda<String>(0), Function0<String> {
    public override fun invoke(): String {
        return "RichPush_4.5.0_RichPushUtils getTemplateLayout() : Big small selected"
    }
}
