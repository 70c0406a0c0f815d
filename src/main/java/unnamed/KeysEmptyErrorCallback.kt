/*
 * Callback for an unread item count request made with no keys. It builds an invalid-arguments
 * error, logs it as a warning, and passes it to the handler with a null result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.GroupChannelGetUnreadItemCountHandler
import com.sendbird.android.internal.log.Logger
import kotlin.jvm.internal.Lambda

class KeysEmptyErrorCallback(arity: Int) : Lambda<Unit>(arity), Function1<GroupChannelGetUnreadItemCountHandler, Unit> {

   override fun invoke(handler: GroupChannelGetUnreadItemCountHandler) {
      val error = SendbirdInvalidArgumentsException("keys are empty.")
      Logger.w(error.message)
      handler.onResult(null, error)
   }

   companion object {
      /**
       * The callback has no state, so this single instance can serve every call.
       */
      @JvmField
      val keysEmptyHandler = KeysEmptyErrorCallback(1)
   }
}
