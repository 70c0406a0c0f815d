/*
 * Forwards a possibly null SendbirdException to a completion handler, wrapped in an
 * ErrorResultRunnable and run through runOnThreadOption.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class CompletionCallbackRunner(private val handler: CompletionHandler) :
    (SendbirdException?) -> Unit {

   public override fun invoke(e: SendbirdException?) {
      runOnThreadOption(this.handler, ErrorResultRunnable(e))
   }
}
