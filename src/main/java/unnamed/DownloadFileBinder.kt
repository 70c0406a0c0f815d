/*
 * Inflates the chat file-download activity's view binding from a LayoutInflater, so callers can
 * pass binding creation as a plain function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.chat.databinding.ActivityDownloadFileChatBinding

object DownloadFileBinder: (LayoutInflater)->ActivityDownloadFileChatBinding {
	override fun invoke(inflater: LayoutInflater): ActivityDownloadFileChatBinding {
		return ActivityDownloadFileChatBinding.inflate(inflater)
	}
}
