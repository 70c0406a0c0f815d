/*
 * Builds on demand the log line, headed by the handler's tag, saying the payload's campaign id is
 * an embedded template and not a supported template type.
 */
package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler
import com.moengage.inapp.internal.model.CampaignPayload

internal class EmbeddedTemplateLogMessage(
    private val configurationChangeHandler: ConfigurationChangeHandler,
    private val payload: CampaignPayload
) : Function0<String> {
  override fun invoke() =
      "${configurationChangeHandler.tag} saveLastInAppShownData() : ${payload.campaignId} is an embedded template, not a supported template type."
}
