/*
 * Packs the chat list fragment's deferred actions into one callable, with kind choosing the branch
 * on each invoke. Branches that call requireContext throw if the fragment is not attached. Several
 * kinds behave alike: 4 and 7 redo coach mark setup, 5, 6 and 8 open the Gold Plus page, and 9 and
 * 15 advance the same tooltip.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.chat.enums.ChatListFTUEEnum
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.SendBirdChatFileHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * Deferred actions of [GroupListChannelFragment]; [kind] selects which one runs.
 */
class GroupListChannelAction(
    private val fragment: GroupListChannelFragment,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Each branch yields a value only so that the when works as an expression; invoke drops that
     * value.
     */
    private fun dispatchInvoke(): Any = when (kind) {
        0 -> {
            // Loads the next page only when more pages exist and no load is running, so repeated
            // calls cannot start overlapping requests.
            if (fragment.viewModel.isHasMore && !fragment.viewModel.isGettingListGroup) {
                fragment.hasLoadedOnce = true
                fragment.viewModel.loadNextGroupChannel(fragment.requireContext())
            }
            Unit
        }

        1 -> {
            fragment.binding.groupChatRecyclerView.linearLayoutAdapter(fragment.requireContext())
        }

        2 -> {
            SendBirdChatFileHelper(fragment.requireContext())
        }

        3 -> {
            val binding = fragment.binding
            val title = fragment.getString(R.string.you_cannot_reply_new_chat)
            val description =
                fragment.getString(R.string.but_still_capable_to_reply_chat_before)
            // The text is queued with post and the coach marks with a 200 ms postDelayed on the
            // same view, so the text is set first. Title and description land on separate lines.
            binding.chatQuotaInfoCV.post {
                binding.chatQuotaInfoCV.apply {
                    setText("$title\n$description")
                }
            }
            fragment.binding.chatQuotaInfoCV.postDelayed({
                fragment.setupCoachMarks()
            }, 200)
            Unit
        }

        4 -> {
            // Coach marks are set up with true now, then set up again without it 200 ms later.
            fragment.setupCoachMarks(true)
            fragment.binding.chatQuotaInfoCV.postDelayed({
                fragment.setupCoachMarks()
            }, 200)
            Unit
        }

        5 -> {
            fragment.openGoldPlusPage()
        }

        6 -> {
            fragment.openGoldPlusPage()
        }

        7 -> {
            fragment.setupCoachMarks(true)
            fragment.binding.chatQuotaInfoCV.postDelayed({
                fragment.setupCoachMarks()
            }, 200)
            Unit
        }

        8 -> {
            fragment.openGoldPlusPage()
        }

        9 -> {
            fragment.viewModel.showNextPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP)
        }

        10 -> {
            fragment.viewModel.showNextPendingFTUE(ChatListFTUEEnum.REPORT_CLICK_TOOLTIP)
        }

        11 -> {
            // Clearing this session flag keeps the report coach mark from showing again.
            DormeLorSession.isShowReportClickCoachmark = false
            fragment.tooltipReportClick?.removeTooltip()
            fragment.viewModel.isOpenDetailReport.value = true
            // The report tag then routes clicks to openDetailChat.
            fragment.binding.clickReportTagCV.bind(fragment::openDetailChat)
        }

        12 -> {
            // Records the survey coach mark as shown before moving on to the owner survey step.
            DormeLorSession.isShowedCoachmarkSurvey = true
            fragment.tooltipSortingView?.removeTooltip()
            fragment.viewModel.showNextPendingFTUE(ChatListFTUEEnum.OWNER_SURVEY)
        }

        13 -> {
            // Launches the Gold Plus package screen by class name, tagged with the chat list
            // redirection source.
            fragment.launchReflectionActivity(
                "com.weldelin.dabang.ui.activities.GoldPlusPackageActivity",
                hashMapOf(
                    "redirection_source" to RedirectionSourceEnum.MARS_GP_CHATLIST.source,
                ),
            )
        }

        14 -> {
            fragment.viewModel.showNextPendingFTUE(ChatListFTUEEnum.BROADCAST_CHAT_TOOLTIP)
        }

        15 -> {
            fragment.viewModel.showNextPendingFTUE(ChatListFTUEEnum.QUOTA_INFO_TOOLTIP)
        }

        else -> {
            // Any kind outside 0 to 15 only removes the broadcast tooltip, if one is shown.
            fragment.tooltipBroadcastChat?.removeTooltip()
            Unit
        }
    }
}
