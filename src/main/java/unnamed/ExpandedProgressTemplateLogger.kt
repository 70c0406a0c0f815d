/*
 * Lazily builds a log message that shows the builder's expanded template, prefixed by the
 * builder's tag.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

class ExpandedProgressTemplateLogger(private val builder: TimerTemplateBuilder) : () -> String {
    override fun invoke(): String = "${builder.tag} buildExpandedProgressTemplate() : Template: ${builder.b.expandedTemplate}"
}
