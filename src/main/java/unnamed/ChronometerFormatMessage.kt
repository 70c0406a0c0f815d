/*
 * Builds the log message for checkAndAddChronometer. It is the builder's tag, then "
 * checkAndAddChronometer(): format: ", then the captured format string.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TimerTemplateBuilder

import kotlin.jvm.internal.Lambda

class ChronometerFormatMessage(
    @JvmField val builder: TimerTemplateBuilder,
    @JvmField val format: String
) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return TimerTemplateBuilder.`access$getTag$p`(builder) + " checkAndAddChronometer(): format: " + format
    }
}
