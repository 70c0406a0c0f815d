package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.ViewChatImageActivity

// Coroutine body that processes the intent and sets up the view of ViewChatImageActivity
suspend fun ViewChatImageSetupLambda(activity: ViewChatImageActivity): Any? {
    // The intent is processed before the view is set up.
    activity.processIntent()
    activity.setupView()
    return Unit
}
