/*
 * Supplies a log message, prefixed with the builder's tag, reporting that a collapsed stylized
 * basic notification lacks minimum text.
 */
package unnamed

import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder

class StylizedBasicLogMessage(private val builder: StylizedBasicTemplateBuilder) : Function0<String> {
    override fun invoke(): String {
        return this.builder.tag + " buildCollapsedStylizedBasic() : Does not have minimum text."
    }
}
