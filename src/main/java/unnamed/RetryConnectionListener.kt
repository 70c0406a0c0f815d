package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

/**
 * The no-connection modal's retry in the chat room: asks the app version check again.
 */
class RetryConnectionListener(private val activity: DetailChannelActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.checkAppVersion()
    }
}
