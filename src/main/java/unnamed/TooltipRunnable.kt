/*
 * Runs one tooltip step for a group channel list fragment, chosen by the type passed in. Types 0,
 * 1 and any unknown type show a tooltip held by the fragment when the fragment is resumed or
 * allows tooltips, and remove it otherwise; types 0 and 1 also set a session flag when they remove
 * it. Type 2 marks broadcast chat as shown and displays the quota tooltip, which type 3 creates.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

class TooltipRunnable(private val type: Int, private val fragment: GroupListChannelFragment) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val sortingTooltip = fragment.tooltipSortingView
                // Removal needs both conditions to hold. A STARTED fragment with canShowTooltip
                // false removes the tooltip, while the same fragment with canShowTooltip true
                // shows it. A null tooltip makes either call do nothing.
                if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED && !fragment.canShowTooltip) {
                    DormeLorSession.showedCoachmarkSurvey = true
                    sortingTooltip?.removeTooltip()
                } else {
                    sortingTooltip?.showTooltip()
                }
            }
            1 -> {
                val sortingTooltip = fragment.tooltipBroadcastChat
                if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED && !fragment.canShowTooltip) {
                    DormeLorSession.hasVisitedChatList = false
                    sortingTooltip?.removeTooltip()
                } else {
                    sortingTooltip?.showTooltip()
                }
            }
            2 -> {
                DormeLorSession.alreadyShownBroadcastChat = true
                val sortingTooltip = fragment.tooltipQuotaInfo
                sortingTooltip?.showTooltip()
            }
            3 -> {
                // requireActivity throws IllegalStateException if the fragment is detached. Type 2
                // shows nothing until this has run.
                fragment.tooltipQuotaInfo = TooltipCV(fragment.requireActivity())
                        .initView(GroupChannelListCallback(fragment, 1))
            }
            else -> {
                val sortingTooltip = fragment.tooltipBroadcastChat
                if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED && !fragment.canShowTooltip) {
                    sortingTooltip?.removeTooltip()
                } else {
                    sortingTooltip?.showTooltip()
                }
            }
        }
    }
}
