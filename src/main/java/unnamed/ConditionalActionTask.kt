/*
 * Runs one of two deferred actions chosen by type. Type 1 opens the stored DBET group chat channel
 * from the main fragment, and every other type may open the GoldPlus package from the survey
 * settings activity. The boolean flag changes the outcome in both branches.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.fragments.MainFragment

/**
 * Shared action body; [type] selects the action:
 * 0 = connection pool timeout, 1 = open the DBET group channel, otherwise = open the GoldPlus package.
 */
class ConditionalActionTask(
    @JvmField val receiver: Any,
    @JvmField val value: Boolean,
    @JvmField val type: Int
) : Function0<Unit> {

    /**
     * Fixes type at 2, so invoke always takes the settings activity branch.
     */
    constructor(value: Boolean, settingSurveyActivity: SettingSurveyActivity) : this(settingSurveyActivity, value, 2)

    override fun invoke() {
        val type = this.type
        val receiver = this.receiver
        val value = this.value
        when (type) {
            1 -> {
                val fragment = receiver as MainFragment
                // takeIf turns an empty stored channel into null, and then nothing is opened.
                val dbetGroupChannel = DormeLorSession.dbetGroupChannel.takeIf { it.length > 0 }
                if (dbetGroupChannel != null) {
                    // requireActivity throws if the fragment is not attached; a host that is not
                    // an AppCompatActivity gives null, and the channel is skipped.
                    val activity = fragment.requireActivity() as? AppCompatActivity
                    // A false value passes the view model's message pretext along, while true
                    // opens the channel without one.
                    if (!value) {
                        if (activity != null) {
                            ChannelManager.openChannel(activity, url = dbetGroupChannel,
                                redirectionSourceEnum = RedirectionSourceEnum.HOMEPAGE,
                                messagePretext = fragment.viewModel.dbetMessagePretext)
                        }
                    } else if (activity != null) {
                        ChannelManager.openChannel(activity, url = dbetGroupChannel,
                            redirectionSourceEnum = RedirectionSourceEnum.HOMEPAGE)
                    }
                }
            }
            else -> {
                val activity = receiver as SettingSurveyActivity
                // Only a false value opens the package; true does nothing.
                if (!value) {
                    activity.openGoldPlusPackage()
                }
            }
        }
    }
}
