/*
 * Builds the log text only when called, prefixing the builder's tag to the missing-minimum-text
 * message.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

class TimerTemplateMinTextLogLambda(val builder: TimerTemplateBuilder) : () -> String {

    override fun invoke(): String {
        return builder.tag + " buildCollapsedProgressTemplate() : Does not have minimum text."
    }
}
