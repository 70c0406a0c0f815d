/*
 * Performs one of four steps of a chat file download screen, chosen by index: polling a download's
 * progress, asking for storage permissions, configuring the download button, or starting the
 * download. The button step sets its click listener to a new handler with index 3, so tapping the
 * button runs the last branch. Every branch returns Unit.
 */
package unnamed

import android.app.DownloadManager
import com.weldelin.dabang.feature.chat.ui.activities.DownloadFileChatActivity
import com.weldelin.dabang.feature.chat.ui.activities.`DownloadFileChatActivity$getDownload$1`
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import java.util.Timer

/** Download actions of [DownloadFileChatActivity]; [index] selects the action. */
class DownloadFileClickHandler(val activity: DownloadFileChatActivity, val index: Int) : (Any?) -> Any {

   override fun invoke(value: Any?): Any {
      when (index) {
         0 -> {
            // A null download id becomes 0L before it reaches the polling task.
            val downloadId = (value as Long?) ?: 0L
            val timer = Timer()
            // The nullable cast leaves manager null when the "download" service is not a
            // DownloadManager, and the polling task receives that null.
            val manager = activity.getSystemService("download") as? DownloadManager
            // polls the download progress every millisecond
            timer.schedule(`DownloadFileChatActivity$getDownload$1`(downloadId, manager, activity), 0L, 1L)
            return Unit
         }
         1 -> {
            val permissions = arrayOf(
               *PermissionUtils.writeStoragePermissions,
               *PermissionUtils.readStoragePermissions
            )
            // Write and read permissions are requested together as one merged array under request
            // code 99.
            PermissionUtils.requestPermissionFlow(activity, permissions, 99)
            return Unit
         }
         2 -> {
            val state = value as ButtonCV.State
            state.buttonSize = ButtonCV.ButtonSize.MEDIUM
            state.buttonType = ButtonCV.ButtonType.PRIMARY
            state.buttonText = activity.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_action_download)
            state.onClickListener = DownloadFileClickHandler(activity, 3)
            return Unit
         }
         else -> {
            activity.downloadFile(activity.viewModel.fileUrl, activity.viewModel.fileTitle)
            return Unit
         }
      }
   }
}
