/*
 * Delivers a stored failure to whichever completion handler is passed in, by handing the failure's
 * exception to onResult.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

public class FailureCompletionLambda2 public constructor(
    public val value: Response.Failure,
) : Lambda<Unit>(1), Function1<CompletionHandler, Unit>  {
    public override fun invoke(p1: CompletionHandler) {
        p1.onResult(value.e)
    }
}
