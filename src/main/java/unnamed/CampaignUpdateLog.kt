/*
 * Builds, only when invoked, a log line from the tag and two fields of an UpdateCampaignState.
 */
package unnamed

import com.moengage.inapp.internal.tasks.UpdateCampaignState

internal class CampaignUpdateLog(private val state: UpdateCampaignState) : Function0<String> {
    override fun invoke(): String = "${state.tag} update() : Update State: ${state.c}, Campaign-id:${state.d}"
}
