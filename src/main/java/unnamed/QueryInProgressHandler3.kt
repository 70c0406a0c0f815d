/*
 * Answers a Sendbird messages handler with no messages and a SendbirdException carrying "Query in
 * progress." and a fixed code. The companion keeps one shared instance, which is possible because
 * the class holds no state.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler

class QueryInProgressHandler3 : kotlin.Function1<BaseMessagesHandler, kotlin.Unit> {
    override fun invoke(handler: BaseMessagesHandler) {
        handler.onResult(null, SendbirdException("Query in progress.", 800170))
    }

    companion object {
        val queryInProgressHandler: QueryInProgressHandler3 = QueryInProgressHandler3()
    }
}
