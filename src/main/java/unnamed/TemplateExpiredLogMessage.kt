/*
 * Produces the log text for an expired rich-notification template, embedding the progress
 * properties' string form.
 */
package unnamed

import com.moengage.richnotification.internal.models.ProgressProperties

internal class TemplateExpiredLogMessage(private val progressProperties: ProgressProperties) :
    () -> String {
    override fun invoke(): String {
        return " shouldBuildTemplate() : template has expired $progressProperties."
    }
}
