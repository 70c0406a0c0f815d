package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.SendBirdChatFileHelper

suspend fun generateChatFileJob(
    sendBirdHelper: SendBirdChatFileHelper,
    activity: DetailChannelActivity,
    mediaType: Int?,
) {
    // Suspends until the helper produces a file, then passes it on with the media type, which may
    // be null.
    sendBirdHelper.generateFile {
        activity.handleCapturedFile(it, mediaType)
    }
}
