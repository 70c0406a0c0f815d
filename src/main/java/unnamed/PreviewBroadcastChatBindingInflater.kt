/*
 * Inflates the broadcast-chat preview screen binding from a LayoutInflater, shared as one function
 * value through functionInstance.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityPreviewBroadcastChatBinding


class PreviewBroadcastChatBindingInflater : Function1<LayoutInflater, ActivityPreviewBroadcastChatBinding> {
    /**
     * The arity, owner class, name, JVM signature and flags describe the inflate reference, but no
     * field stores them.
     */
    constructor(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    )

    override fun invoke(inflater: LayoutInflater): ActivityPreviewBroadcastChatBinding {
        // Each call creates a new binding from the given inflater.
        return ActivityPreviewBroadcastChatBinding.inflate(inflater)
    }
    companion object {
        val functionInstance = PreviewBroadcastChatBindingInflater(
            1, ActivityPreviewBroadcastChatBinding::class.java,
            "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/broadcastChat/databinding/ActivityPreviewBroadcastChatBinding;",
            0
        )
    }
}
