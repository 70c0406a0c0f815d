package unnamed

import android.view.View
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

/**
 * A link in a chat room warning (kind 0 the expired-chat help, 1 the anti-fraud warning): opens
 * its page.
 */
class DetailChannelWebLinkActions(
    private val activity: DetailChannelActivity,
    private val model: WebViewModel,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onWarningMoreItemClick(model)
    }
}
