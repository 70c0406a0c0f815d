package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.SendBirdChatFileHelper

suspend fun generateChatFileJob(
    sendBirdHelper: SendBirdChatFileHelper,
    activity: DetailChannelActivity,
    fileSizeMax: Int?,
) {
    // Suspends until the helper produces a file, then passes it on, or its error code, with the
    // size limit in MB, which may be null.
    sendBirdHelper.generateFile { file, errorCode ->
        activity.handleCapturedFile(file, errorCode, fileSizeMax)
    }
}
