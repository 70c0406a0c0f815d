/*
 * Routes a click on a chat message to the holder's listener; with no listener set, the click does
 * nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.holders.MyImageFileMessageHolder

class ImageMessageClickAction(
    private val holder: MyImageFileMessageHolder,
    private val model: ChatMessageModel,
    private val type: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Type 0 goes to the file-item callback, 1 to resend, and any other value to the image
        // click.
        when(type) {
            0 -> holder.clickListener?.onFileMessageItemClick(model)
            1 -> holder.clickListener?.onResendMessageItemClick(model)
            else -> holder.clickListener?.onImageClick(model)
        }
    }
}
