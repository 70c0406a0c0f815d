/*
 * Bridges an asynchronous callback to a blocking caller by storing the callback's result in a
 * shared reference and then releasing a latch.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.message.MultipleFilesMessage
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class MultipleFilesResultHandler(
    private val resultRef: Ref.ObjectRef<Pair<MultipleFilesMessage?, SendbirdException?>>,
    private val latch: CountDownLatch,
) : MultipleFilesMessageHandler {
    override fun onResult(message: MultipleFilesMessage?, e: SendbirdException?) {
        // The result must be written before countDown, because a CountDownLatch makes writes done
        // before countDown visible to a thread returning from await.
        resultRef.element = message to e
        latch.countDown()
    }
}
