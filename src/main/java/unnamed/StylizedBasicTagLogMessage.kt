/*
 * Builds, on each invoke, a log line prefixed with the builder's tag.
 */
package unnamed

import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder

class StylizedBasicTagLogMessage(private val builder: StylizedBasicTemplateBuilder) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} buildExpandedStylizedBasic() : Will build stylized basic template."
    }
}
