/*
 * Builds, only when invoked, a log message naming the builder's tag and the unsupported collapsed
 * template type.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CollapsedTemplateBuilder

class CollapsedTemplateErrorMessage(val builder: CollapsedTemplateBuilder) :
    Function0<String> {
    override fun invoke(): String = "${builder.tag} build() : Given collapsed type not supported. " +
        "Type: ${builder.b.collapsedTemplate.type}"
}
