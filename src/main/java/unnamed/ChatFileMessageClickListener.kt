/*
 * Routes a click on a file message to one of three listener callbacks, chosen by the integer type
 * fixed at construction. Type 2 cancels and type 3 resends. Every other value, including 0, 1, 4
 * and any unknown one, reports a file item click. With a null listener, a click does nothing
 * except the hide in type 2.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.components.ChatSendDocumentReceiverCV
import com.weldelin.dabang.feature.chat.ui.components.ChatSendDocumentSenderCV
import com.weldelin.dabang.lib.core.ui.extension.gone

class ChatFileMessageClickListener(
    private val listener: OnItemClickListener?,
    private val message: ChatMessageModel,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                ChatSendDocumentReceiverCV.VIEW_TYPE
                listener?.onFileMessageItemClick(message)
            }
            1 -> {
                ChatSendDocumentReceiverCV.VIEW_TYPE
                listener?.onFileMessageItemClick(message)

            }
            2 -> {
                ChatSendDocumentSenderCV.VIEW_TYPE
                // The clicked view is hidden first, so it disappears even when no listener is set.
                view!!.gone()
                listener?.onCancelFileMessageItemClick(message)
            }
            3 -> {
                ChatSendDocumentSenderCV.VIEW_TYPE
                listener?.onResendMessageItemClick(message)

            }
            4 -> {
                ChatSendDocumentSenderCV.VIEW_TYPE
                listener?.onFileMessageItemClick(message)
            }
            else -> {
                ChatSendDocumentSenderCV.VIEW_TYPE
                listener?.onFileMessageItemClick(message)
            }
        }
    }
}
