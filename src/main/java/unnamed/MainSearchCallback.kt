/*
 * Handles three callbacks for the main search screen, chosen by kind: unread chat counts, group
 * channel lookups and property favorite taps. Both untyped arguments are cast per kind, so a
 * caller must pass the types each branch expects, or the cast throws ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

internal class MainSearchCallback(
    private val activity: MainSearchActivity,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(arg1: Any?, arg2: Any?) {
        when (kind) {

            0 -> {
                val unreadMessageCount = arg1 as Int
                val e = arg2 as SendbirdException?

                if (e == null) {
                    // Views change only when no error came back; a count of 0 hides the red dot,
                    // and any other count shows it.
                    activity.binding.mapsFilterMainSearch.redDotChatView.visibility = if (unreadMessageCount == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    // Counts above 99 are capped in the label, so 150 shows 99+ while 42 shows 42.
                    activity.binding.mapsFilterMainSearch.countUnreadChatTextView.text =
                        if (unreadMessageCount > 99) "99+" else unreadMessageCount.toString()
                }

            }

            1 -> {
                val groupChannel = arg1 as GroupChannel?
                val error = arg2 as SendbirdException?

                if (error == null && groupChannel != null) {
                    Toast.makeText(activity, "Membuka chat...", Toast.LENGTH_SHORT).show()
                    ChannelManager.openChannel(activity, channelUrl = groupChannel.url)
                } else {
                    // An error or a missing channel both lead to the failure message.
                    val errorMessage = activity.getString(R.string.message_failed_open_group_chat)
                    activity.showToast(errorMessage)
                }

            }
            
            else -> {
                val property = arg1 as PropertyEntity?
                val loveIV = arg2 as ImageView

                property?.let {
                    if (activity.dabangApp.isLoggedIn()) {
                        // The icon shows the new state before the flag flips: a loved property
                        // gets the white icon and becomes unloved.
                        if (it.isLoveByMe) loveIV.setImageResource(R.drawable.ic_white_love) else loveIV.setImageResource(R.drawable.ic_red_shadow_on_love)
                        it.isLoveByMe = !it.isLoveByMe
                        activity.selectedProperty = it
                    }

                    // Runs for any non-null property, logged in or not; a null property does
                    // nothing.
                    activity.toggleFavorite(it)
                }

            }
        }
    }
}
