/*
 * Builds, only when invoked, the log text saying the collapsed timer template lacks its minimum
 * text.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

import kotlin.jvm.internal.Lambda

class CollapsedTimerMinTextMessage(@JvmField val builder: TimerTemplateBuilder) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return builder.tag + " buildCollapsedTimerTemplate() : Does not have minimum text."
    }
}
