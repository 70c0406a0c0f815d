/*
 * Lazily builds the log message for building an expanded stylized basic template, with the
 * builder's tag and the expandedTemplate read from builder.b.
 */
package unnamed

import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder

class StylizedTemplateExpandedLog(val builder: StylizedBasicTemplateBuilder) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} buildExpandedStylizedBasic() : Template: ${builder.b.expandedTemplate}"
    }
}
