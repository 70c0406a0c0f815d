/*
 * Supplies the chat context's eKey, read afresh on each call.
 */
package unnamed

import com.sendbird.android.internal.main.SendbirdChatMain

class EKeyProvider2(
        val chatMain: SendbirdChatMain
): () -> String {
    override fun invoke(): String = chatMain.context.eKey
}
