/*
 * Delivers an empty message list and a null second argument to the handler's onResult; the
 * companion holds one reusable instance.
 */
package unnamed

import com.sendbird.android.handler.BaseMessagesHandler

class EmptyMessagesResultCallback : (BaseMessagesHandler) -> Unit {
    override fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(emptyList(), null)
    }

    companion object {
        val instance: EmptyMessagesResultCallback = EmptyMessagesResultCallback()
    }
}
