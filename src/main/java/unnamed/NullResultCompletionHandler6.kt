/*
 * Calls a CompletionHandler with a null argument; the stateless shared instance can serve every
 * call.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler

class NullResultCompletionHandler6 : Function1<CompletionHandler, Unit> {
   override fun invoke(it: CompletionHandler) {
      it.onResult(null)
   }

   companion object {
      val instance = NullResultCompletionHandler6()
   }
}
