package unnamed

import android.content.DialogInterface
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.feature.chat.enums.ChatRoomFTUEEnum
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity

/**
 * The chat room's update dialog: button 0 opens the app's store page, 1 ("later") closes it and
 * lets the next first-time guide show.
 */
class DialogButtonListener(private val activity: DetailChannelActivity, private val button: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (button) {
            0 -> activity.openPlaystore(activity.packageName)
            else -> {
                dialog?.dismiss()
                activity.viewModel.showNextPendingFTUE(ChatRoomFTUEEnum.UPDATE_VERSION_APPS)
            }
        }
    }
}
