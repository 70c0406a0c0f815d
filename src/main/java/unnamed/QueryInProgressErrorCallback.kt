/*
 * Callback that refuses an open channels query while one is in progress. It gives the handler a
 * null result and an error with code 800170.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.OpenChannelsCallbackHandler
import kotlin.jvm.internal.Lambda

class QueryInProgressErrorCallback(arity: Int) : Lambda<Unit>(arity), Function1<OpenChannelsCallbackHandler, Unit> {

   override fun invoke(handler: OpenChannelsCallbackHandler) {
      handler.onResult(null, SendbirdException("Query in progress.", 800170))
   }

   companion object {
      @JvmField
      val queryInProgressHandler = QueryInProgressErrorCallback(1)
   }
}
