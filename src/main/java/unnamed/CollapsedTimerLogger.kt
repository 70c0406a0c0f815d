/*
 * Builds a log line holding the builder's tag and its collapsed template, formatted only when
 * invoked.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

class CollapsedTimerLogger(val builder: TimerTemplateBuilder) :
        () -> String {
    override fun invoke(): String {
        return "${builder.tag} buildCollapsedTimerTemplate() : Template: ${builder.b.collapsedTemplate}"
    }
}
