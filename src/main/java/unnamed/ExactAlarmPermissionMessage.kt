/*
 * Builds a tagged log message saying the builder lacks permission to schedule exact alarms.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

class ExactAlarmPermissionMessage(val builder: TimerTemplateBuilder): () -> String {
    override fun invoke(): String {
        return builder
            .tag + " buildExpandedProgressTemplate() : Does not have permission to schedule exact alarm."
    }
}
