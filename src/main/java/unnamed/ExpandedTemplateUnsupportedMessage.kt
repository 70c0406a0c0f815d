/*
 * Builds, only when invoked, a message tagged with the builder's tag saying its expanded template
 * mode is unsupported.
 */
package unnamed

import com.moengage.richnotification.internal.builder.ExpandedTemplateBuilder

internal class ExpandedTemplateUnsupportedMessage(private val builder: ExpandedTemplateBuilder) :
    () -> String {
    override fun invoke(): String = "${builder.tag} build() : Given expanded state not supported. " +
        "Mode: ${builder.b.expandedTemplate.type}"
}
