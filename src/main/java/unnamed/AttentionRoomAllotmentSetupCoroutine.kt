package unnamed

import com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity
import kotlinx.coroutines.CoroutineScope

// Reads the edit flag from the intent, then sets up the toolbar, the button and the content.
class AttentionRoomAllotmentSetupCoroutine(private val activity: AttentionRoomAllotmentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the toolbar and content render. A missing extra counts as false.
        activity.isFromEditKos = activity.intent.getBooleanExtra("key_from_is_edit_kos", false)
        activity.setupToolbarView()
        activity.binding.attentionButtonView.setOnClickListener(ViewClickDispatcher(activity, 8))
        activity.renderView()
    }
}
