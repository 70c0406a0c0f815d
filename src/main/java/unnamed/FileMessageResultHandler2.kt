/*
 * Hands a Sendbird file message result to a thread blocked on the latch, through a shared ref.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.message.FileMessage
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class FileMessageResultHandler2(
    private val result: Ref.ObjectRef<Pair<FileMessage?, SendbirdException?>>,
    private val lock: CountDownLatch
) : FileMessageHandler {
    override fun onResult(message: FileMessage?, e: SendbirdException?) {
        result.element = message to e

        // Counted down only after the pair is stored, so the waiting thread sees the result.
        lock.countDown()
    }
}
