/*
 * Reports whether a send request has a parent message; only a positive parentMessageId counts, so
 * zero or a negative id gives false.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendUserMessageRequest

public class HasParentMessageCheck(
    private val request: SendUserMessageRequest,
): () -> Boolean {

    override fun invoke(): Boolean {
        val request = request
        return request.params.parentMessageId > 0
    }
}
