package unnamed

import com.weldelin.dabang.ui.activities.PreviewImageActivity

/**
 * Coroutine that sets up the PreviewImageActivity by processing the intent then setting up the view.
 * This is equivalent to: activity.processIntent(); activity.setupView()
 */
suspend fun setupPreviewImage(activity: PreviewImageActivity) {
    // The intent is processed first so that the view setup can use what it read.
    activity.processIntent()
    activity.setupView()
}
