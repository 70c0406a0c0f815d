package unnamed

import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.channel.GroupChannel

import kotlinx.coroutines.CoroutineScope

/**
 * Prepares the view model for a group channel: marks its messages read, stores it, and takes the
 * tenant id and name from the tenant member, falling back to 0 and "" when that member is missing
 * or the id is not numeric (userId "abc" gives 0). The channel is posted to viewModel.groupChannel
 * last, after the metadata and owner id steps.
 */
suspend fun ChannelTenantSetup(scope: CoroutineScope, viewModel: DetailChannelViewModel, groupChannel: GroupChannel) {
  viewModel.markAllMessagesAsRead(groupChannel)
  viewModel.currentChannel = groupChannel
  var tenantIdInMemberChat = GroupChannelUtils.getTenantIdInMemberChat(groupChannel)
  viewModel.tenantId = tenantIdInMemberChat?.userId?.toLongOrNull() ?: 0L
  viewModel.tenantName = tenantIdInMemberChat?.nickname ?: ""
  scope.logIfDebug("Current TenantId : " + viewModel.tenantId)
  viewModel.proceedMetaData(groupChannel)
  viewModel.insertOwnerId(groupChannel)
  viewModel.groupChannel.postValue(groupChannel)
  return Unit
}
