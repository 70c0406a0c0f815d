/*
 * Handles a loaded list of group channels for the fragment by hiding the shimmer placeholder and
 * then handing the list to the search view and the channel list.
 */
package unnamed

import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.channel.GroupChannel

class GroupChannelListLoader(
    val fragment: GroupListChannelFragment
) : suspend (List<GroupChannel>) -> Unit {
    override suspend operator fun invoke(channels: List<GroupChannel>) = with(fragment) {
        binding.shimmerChatView.gone()
        showSearchView(channels)
        handleChannelList(channels)
        // The survey coach mark appears only when the session flag is set and this is the first
        // load.
        if (DormeLorSession.isShowedCoachmarkSurvey && isFirstLoad) {
            showSurveyCoachMark()
        }
    }
}
