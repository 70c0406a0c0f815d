/*
 * Reports a failed response to a messages handler by calling onResult with no messages and the
 * failure's exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.BaseMessagesHandler

class FailureResultNotifier2(val failure: Response.Failure) :
    Function1<BaseMessagesHandler, Unit> { override fun invoke(it: BaseMessagesHandler): Unit {

        return it.onResult(null, failure.e)
    }

}
