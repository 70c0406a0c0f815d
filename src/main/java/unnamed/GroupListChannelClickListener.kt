/*
 * Handles three click actions on the group channel list screen, chosen by action code: 0 opens
 * broadcast chat, 1 opens a chat filter modal, and any other code opens the chat help page in a
 * web view. The broadcast path first records a tracker event. It then routes by whether
 * totalAdsKost is positive, whether the GoldPlus status contains the onboarding code, and whether
 * a broadcast chat kost exists. Navigation goes through Reflection.reflect with a
 * GroupListChannelCallback, whose code selects what that callback does.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.core.feature.FeatureBroadcastChatReflection
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV

class GroupListChannelClickListener(
    private val fragment: GroupListChannelFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The tracker tier is picked by first match. A status containing the GOLD_PLUS_1
                // code wins over GOLD_PLUS_2, and a null status or one with neither code gives
                // NON_GP. For example, a status holding both codes is tracked as GOLDPLUS_1.
                val goldPlusTrackerStatus =
                    when {
                        GoldPlusStatusHelper.getGPStatus()
                            ?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true -> {
                            GoldPlusTrackerValue.GOLDPLUS_1.value
                        }

                        GoldPlusStatusHelper.getGPStatus()
                            ?.contains(GoldPlusTypeEnum.GOLD_PLUS_2.code) == true -> {
                            GoldPlusTrackerValue.GOLDPLUS_2.value
                        }

                        else -> {
                            GoldPlusTrackerValue.NON_GP.value
                        }
                    }

                // Tracking runs before any navigation or dialog. The last argument is whether
                // totalAdsKost is above zero.
                OwnerGoldPlusTracker.trackOwnerBCEntryPointClicked(
                    fragment.requireContext(),
                    goldPlusTrackerStatus,
                    GoldPlusTrackerValue.CHAT_PAGE.value,
                    DormeLorSession.totalAdsKost > 0
                )

                val gpCode = GroupListChannelFragment.onBoardingGpCode()

                // A totalAdsKost of zero or less goes straight to the failed-connect dialog. A
                // GoldPlus owner whose status holds gpCode but who has no broadcast chat kost gets
                // the same dialog.
                if (DormeLorSession.totalAdsKost > 0) {
                    // The status is read again here. A null status counts as not containing
                    // gpCode, so those owners are sent to onboarding.
                    if (GoldPlusStatusHelper.getGPStatus()?.contains(gpCode) == true) {
                        if (DormeLorSession.isHasBroadcastChatKost) {
                            val broadcastChatActivityReflection =
                                FeatureBroadcastChatReflection.BroadcastChatActivityArgs()

                            Reflection.reflect(
                                broadcastChatActivityReflection,
                                GroupListChannelCallback(fragment, 13)
                            )
                        } else {
                            // show failed connect dialog
                            fragment.showFailedConnectDialog()
                        }
                    } else {
                        // on boarding broadcast chat
                        val onBoardingBroadcastActivityReflection =
                            FeatureBroadcastChatReflection.OnBoardingBroadcastChatArgs()

                        Reflection.reflect(
                            onBoardingBroadcastActivityReflection,
                            GroupListChannelCallback(fragment, 7)
                        )
                    }
                } else {
                    // show failed connect dialog
                    fragment.showFailedConnectDialog()
                }
            }

            1 -> {
                // showNow adds the modal synchronously under the fragment's TAG in the activity's
                // fragment manager.
                fragment.also { f ->
                    val filterChatCV: DialogFragment = ListModalsCV.create(
                        GroupListChannelCallback(f, 8)
                    )

                    filterChatCV.showNow(
                        f.requireActivity().supportFragmentManager,
                        GroupListChannelFragment.TAG
                    )
                }
            }

            else -> {
                // The help URL is read from remote config on each click. The web view gets its
                // toolbar flag set to true and its open-in-browser flag set to false.
                fragment.launchReflectionActivity(
                    "com.dormelor.pay.ui.activities.WebViewActivity",
                    mapOf(
                        "url_web" to RemoteConfig.getString("url_help_chat_general"),
                        "extra_is_need_toolbar" to true,
                        "extra_is_open_link_browser" to false
                    )
                )
            }
        }
    }
}
