/*
 * Builds a log line, only when invoked, that carries the template builder's tag and announces a
 * template build attempt.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateBuilder

class BuildTemplateLogMessage(private val templateBuilder: TemplateBuilder) : () -> String {
    override fun invoke(): String {
        return "${templateBuilder.tag} buildTemplate() : Will attempt to build template."
    }
}
