/*
 * Coroutine body for the kos location screen that sends a pretext chat message about the current
 * property. It reads the chat helper entity from the view model. Only when the activity is still
 * valid and that entity exists does it build a ChatHelper tagged with the property detail page
 * source and send the remote-config text.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.helper.ChatHelper
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.KosLocationActivity
import kotlinx.coroutines.CoroutineScope

internal class SendPretextCoroutine(
    private val activity: KosLocationActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chatHelperEntity: ChatHelperEntity? = activity.viewModel.chatHelperEntity
        // Nothing is sent if the activity is no longer valid or the entity is null.
        if (activity.isValidActivity() && chatHelperEntity != null) {
            val chatHelper: ChatHelper = ChatHelper(
                activity,
                activity.dabangApp,
                RedirectionSourceEnum.PROPERTY_DETAIL_PAGE,
                ""
            )
            // The pretext text comes from remote config; it is passed through as is.
            chatHelper.sendPretextCallEntity(RemoteConfig.getString("pretext_kos_address_question"), chatHelperEntity)
        }
    }
}
