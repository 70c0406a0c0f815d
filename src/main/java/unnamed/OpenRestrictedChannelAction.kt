/*
 * Opens a restricted chat channel for the view model. It optionally shows loading, waits for the
 * request and, on success, replaces the owner's quota and marks the chat limit as opened with a
 * toast. Errors post their message and yield null, and the finally block clears loading only when
 * it was shown.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.feature.chat.networks.responses.OpenRestrictedChannelResponse
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

import kotlinx.coroutines.CoroutineScope

class OpenRestrictedChannelAction(
    private val model: DetailChannelViewModel,
    private val showLoading: Boolean,
    private val channelUrl: String
    ) : suspend (CoroutineScope) -> OpenRestrictedChannelResponse? {

    override suspend fun invoke(scope: CoroutineScope): OpenRestrictedChannelResponse? {
        try {
            val loadingResult = if (showLoading) model.isLoading else null;
            if (loadingResult != null) loadingResult.postValue(true);
            val response = RxHelper.awaitRxV3(
                    OpenRestrictedChannelSource(channelUrl, null),
                    OpenRestrictedChannelErrorPredicate(2, null)) as OpenRestrictedChannelResponse?;
            // A null response skips every state update but is still returned as is.
            if (response != null) {
                val snapshotOwnerChatStatus = model.ownerChatStatus;
                // Keeps the other fields and replaces only the quota.
                model.ownerChatStatus = if (snapshotOwnerChatStatus != null)
                    snapshotOwnerChatStatus.copy(
                            snapshotOwnerChatStatus.component1(),
                            snapshotOwnerChatStatus.component2(),
                            snapshotOwnerChatStatus.component3(),
                            response.quota)
                else null;
                val k = model;
                // If no limit response has been posted yet, the copy is skipped and null is
                // posted.
                k.ownerChatLimitResponse.postValue(
                        k.ownerChatLimitResponse.value?.copy(ChatPolicyEnum.OPENED_WITH_TOAST.value));
            }
            return response;
        } catch (e: Exception) {
            // Any exception ends here, including one thrown by the state updates above, and the
            // posted message may be null.
            model.openRestrictedChannelErrorMsg.postValue(e.message);
            return null;
        } finally {
            // Mirrors the starting condition, so loading is reset after success and failure alike.
            if (showLoading) {
                model.isLoading.postValue(false);
            }
        }
    }
}
