/*
 * Delivers a stored file message and error pair to a file message handler; either value may be
 * null.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.message.FileMessage

public class SendFileMessageResult(
    public val message: FileMessage?,
    public val error: SendbirdException?,
) : (FileMessageHandler) -> Unit {

    public override fun invoke(it: FileMessageHandler): Unit = it.onResult(message, error)
}
