/*
 * Runs the fragment's first-time setup. It first sets up the chat connection, then registers
 * observers and builds the list and filter views. It also wires pull-to-refresh and the help icon.
 * Owner dashboards also get tag filters, broadcast and report icons, a pending survey onboarding
 * step and broadcast and quota loads.
 */
package unnamed

import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.feature.chat.enums.ChatListFTUEEnum
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils

class GroupListChannelSetup(private val fragment: GroupListChannelFragment) {

    fun run() {
        SendBirdUtils.setDabangSendbirdConnection(fragment)

        with(fragment) {
            registerObserver()
            setupGroupRecyclerView()
            setFilterChatView()

            // Clears any spinner still showing before the refresh listener is attached.
            binding.swipeGroupChatLayout.isRefreshing = false
            binding.swipeGroupChatLayout.setOnRefreshListener {
                refreshPage()
                // The listener is nullable, so when none is attached only the page refresh runs.
                listener?.onRefreshCounter()
            }

            if (fragment.isOwnerDashboard()) {
                setupTagFilterRecyclerView()
                GlobalFlag.shouldRefreshOwnerChatStatus = true
                viewModel.loadQuotaMessageRemoteConfig()
                showBroadcastIcon()
                viewModel.addPendingFTUE(ChatListFTUEEnum.OWNER_SURVEY, true)
                showReportClickIcon()
                // The broadcast observer is registered before getBroadcastChat is requested.
                observeGetBroadcastChat()
                viewModel.getBroadcastChat()

                viewModel.setForceCallOwnerChatStatus(true)
            }

            binding.questionIcon.setOnClickListener {
                showOnBoardPage()
            }
        }
    }
}
