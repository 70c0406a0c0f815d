/*
 * Runs a survey screen action selected by an integer type: cancel, back, accept after chat-quota
 * checks, or open a restricted chat for any other type. Type 2 creates this class again with type
 * 3 as the confirm action of the quota warning.
 */
package unnamed

import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.ui.activities.DetailSurveyActivity

class SurveyActionCallback(
    private val activity: DetailSurveyActivity,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.openCancelSurvey()
            1 -> activity.onBackPressed()
            2 -> {
                // A missing status or quota counts as zero remaining.
                val remaining = activity.viewModel.ownerChatStatusResponse.value?.quota?.remaining ?: 0
                val isRestricted = activity.viewModel.ownerChatLimitResponse.value?.policy == ChatPolicyEnum.RESTRICTED.value

                // Example: remaining 2 under a restricted policy shows the warning, remaining 0
                // restricted shows the no-quota dialog, and an unrestricted policy accepts
                // directly.
                if (remaining > 0 && isRestricted) {
                    activity.showQuotaWarning(SurveyActionCallback(activity, 3))
                } else if (remaining == 0 && isRestricted) {
                    activity.showNoQuotaWarning()
                } else {
                    activity.viewModel.acceptSurvey()
                }
            }
            else -> {
                // A blank channel URL is treated as missing and leads to the not-found message.
                val chId = activity.viewModel.channelUrl?.takeIf { it.isNotBlank() }
                if (chId != null) {
                    activity.viewModel.openRestrictedChat(chId)
                } else {
                    activity.viewModel.message.value = activity.getString(R.string.chat_not_found)
                }
            }
        }
    }
}
