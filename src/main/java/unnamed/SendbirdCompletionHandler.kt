/*
 * Completion callback whose type code decides how its two stored values are read. With code 0 they
 * are a reference cell and a countdown latch. Any other code passes a string, a push request
 * handler and the error to SendbirdPushHelper.c.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.push.SendbirdPushHelper
import java.io.Serializable
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class SendbirdCompletionHandler(
    val firstValue: Serializable,
    val secondValue: Any,
    val type: Int
) : CompletionHandler {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(e: SendbirdException?) {
        val serializable = this.firstValue
        val obj = this.secondValue
        when (type) {
            0 -> {
                val objectRef = serializable as Ref.ObjectRef<SendbirdException?>
                val countDownLatch = obj as CountDownLatch
                // The error is stored before the count-down, so a thread blocked on the latch
                // reads the error, or null on success, once it wakes.
                objectRef.element = e
                countDownLatch.countDown()
            }
            else -> {
                SendbirdPushHelper.c(serializable as String, obj as PushRequestCompleteHandler, e)
            }
        }
    }
}
