package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

/**
 * The chat room's send button: sends the typed text and empties the chat box; a blank text sends
 * nothing.
 */
class SendClickListener(private val activity: DetailChannelActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val text = activity.binding.messageEditText.text?.toString().orEmpty()
        if (text.isBlank()) return
        activity.viewModel.sendMessage(text)
        activity.binding.messageEditText.setText("")
    }
}
