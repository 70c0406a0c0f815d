/*
 * Supplies a log line prefix, built from the builder's tag, for the self-handled in-app lookup.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder

class ViewBuilderLogMessage(private val builder: ViewBuilder) : () -> String {
    override fun invoke(): String =
        builder.tag + " getSelfHandledInApp() : "
}
