/*
 * Sets up the download-file chat screen. It reads the launching intent and listens for finished
 * DownloadManager downloads. It then binds the progress view, the close icon, the download button
 * and the icon background.
 */
package unnamed

import android.app.DownloadManager
import android.content.IntentFilter
import android.view.View

import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.feature.chat.ui.activities.DownloadFileChatActivity
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundFullRounded
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon

fun DownloadFileChatActivity.setup() {
    processIntent()
    // downloadCompleteReceiver is registered only for ACTION_DOWNLOAD_COMPLETE broadcasts.
    processRegisterReceiver(
        downloadCompleteReceiver,
        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    )
    binding.progressDownloadFileCV.bind(StateBindingDispatcher(28))
    binding.closeIconCV.setOnClickListener {
        // Closing the screen simply finishes the activity.
        finish()
    }
    binding.downloadFileButtonCV.bind {
        imageDrawable = BasicIcon.ARROW_DOWN_ALT
        containerPadding = Spacing.x16
        // Tapping the download button only calls checkStoragePermission here.
        onClick = View.OnClickListener {
            checkStoragePermission()
        }
    }
    // The icon container gets a rounded background with radius Spacing.x48, filled with WILD_SAND.
    binding.iconFileContainerView.background = CornerBackgroundFullRounded(
        radius = Spacing.x48.value
    ).apply { setColor(ColorPalette.WILD_SAND) }
}
