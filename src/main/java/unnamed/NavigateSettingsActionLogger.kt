/*
 * Produces a lazily built log message for an action that is not a navigate-to-settings action,
 * ending with the campaign id of the payload.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.model.CampaignPayload

class NavigateSettingsActionLogger(
    private val actionHandler: ActionHandler,
    private val campaignPayload: CampaignPayload
) : () -> String {

    override fun invoke(): String {
        val stringBuilder = StringBuilder()
        // GeneralUtils.appendHandlerTag fills the builder from the handler and the fixed text
        // first, so the campaign id appended next always comes last.
        GeneralUtils.appendHandlerTag(
            this.actionHandler,
            stringBuilder,
            " navigateToNotificationSettingsAction() : Not a NavigateToSettingsAction, "
        )
        stringBuilder.append(this.campaignPayload.campaignId)
        return stringBuilder.toString()
    }
}
