/*
 * Wraps ActivityBroadcastChatBinding.inflate as a function object for code that expects a function
 * from LayoutInflater to the activity's binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastChatBinding

internal object BroadcastChatBindingInflater :
    (LayoutInflater) -> ActivityBroadcastChatBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBroadcastChatBinding =
        ActivityBroadcastChatBinding.inflate(inflater)
}
