/*
 * Builds the log prefix for getSelfHandledInApp messages from the view builder's tag.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder

class SelfHandledInAppLogMessage3(
    val viewBuilder: ViewBuilder
) : Function0<String> {
    override fun invoke(): String {
        return "${viewBuilder.tag} getSelfHandledInApp() : "
    }
}
