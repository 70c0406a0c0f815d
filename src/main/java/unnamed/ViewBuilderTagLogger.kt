package unnamed

import com.moengage.inapp.internal.ViewBuilder

internal class ViewBuilderTagLogger(
    private val builder: ViewBuilder
) : () -> String {
    /**
     * Builds the log prefix lazily, only when the message is actually logged.
     */
    override fun invoke(): String = "${builder.tag} showGeneralInApp() : "
}
