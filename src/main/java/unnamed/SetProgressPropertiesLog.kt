/*
 * Builds a log message showing the progress properties through their toString when invoked.
 */
package unnamed

import com.moengage.richnotification.internal.models.ProgressProperties

class SetProgressPropertiesLog(private val properties: ProgressProperties) : Function0<String> {
    override fun invoke(): String = "setProgressUpdateProperties() : $properties"
}
