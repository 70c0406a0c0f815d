/*
 * Adapts ActivityBroadcastReceiverBinding.inflate into one shared function value that turns a
 * LayoutInflater into that binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastReceiverBinding

object ActivityBroadcastReceiverInflater : (LayoutInflater) -> ActivityBroadcastReceiverBinding {

    override fun invoke(value: LayoutInflater) = ActivityBroadcastReceiverBinding.inflate(value)
}
