/*
 * Builds the log text, prefixed with the builder's tag, for a timer expanded progress template
 * that does not have its minimum text.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

class TimerExpandedProgressLogMessage(private val builder: TimerTemplateBuilder) :
    Function0<String> {
    override fun invoke(): String =
        "${builder.tag} buildExpandedProgressTemplate() : Does not have minimum text."


}
