/*
 * Builds the trackEvent() log prefix from the core controller's tag.
 */
package unnamed

import com.moengage.core.internal.CoreController

internal class TrackEventLogMessage2(
    private val controller: CoreController,
) :
    Function0<String> {
    override fun invoke() = "${controller.tag} trackEvent() : "
}
