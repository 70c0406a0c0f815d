/*
 * Builds the log line only when invoked, so the builder tag and campaign are formatted only if the
 * message is requested.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.model.meta.InAppCampaign

class GeneralInAppLogMessage(
    private val builder: ViewBuilder,
    private val campaign: InAppCampaign,
) : Function0<String> {
    override fun invoke(): String = "${this.builder.tag} showGeneralInApp() : Suitable InApp ${this.campaign}"
}
