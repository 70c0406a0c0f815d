/*
 * Gives a muted-info handler a failure result: false, null, -1 for all three numbers, and the
 * stored exception.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MyMutedInfoHandler

class MutedInfoErrorNotifier(private val exception: SendbirdException?) : Function1<MyMutedInfoHandler, Unit> {
   override fun invoke(it: MyMutedInfoHandler) {
      it.onResult(false, null, -1L, -1L, -1L, this.exception)
   }
}
