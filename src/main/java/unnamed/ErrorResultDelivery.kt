/*
 * Passes one fixed, non-null SendbirdException to onResult of whichever completion handler it is
 * applied to.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class ErrorResultDelivery(private val exception: SendbirdException) : Function1<CompletionHandler, Unit> {

    public override fun invoke(handler: CompletionHandler): Unit = handler.onResult(exception)

}
