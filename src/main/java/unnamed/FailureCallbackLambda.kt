/*
 * Holds one failed response and, when invoked, reports its error to the given CompletionHandler.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler

public class FailureCallbackLambda(private val failure: Response.Failure) : Function1<CompletionHandler, Unit> {

    override fun invoke(it: CompletionHandler) {
        it.onResult(failure.e)
    }
}
