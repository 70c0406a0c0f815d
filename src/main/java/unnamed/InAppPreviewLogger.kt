/*
 * Builds a log message on demand: the builder tag and the campaign are formatted only when invoke
 * is called.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.model.meta.InAppCampaign

class InAppPreviewLogger(private val builder: ViewBuilder, private val campaign: InAppCampaign) : Function0<String> {
    override fun invoke(): String {
        return "${builder.tag} showInAppPreview() : $campaign"
    }
}
