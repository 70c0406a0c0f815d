/*
 * Lazily builds a log message, prefixed with the builder's tag, stating that exact alarms cannot
 * be scheduled.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

internal class TimerTemplateExactAlarmLog(val builder: TimerTemplateBuilder) : () -> String {
    override fun invoke(): String = "${builder.tag} buildCollapsedProgressTemplate() : Does not have permission to schedule exact alarm."
}
