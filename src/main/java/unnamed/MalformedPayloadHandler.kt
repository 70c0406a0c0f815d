/*
 * Reports a malformed-data error to any completion handler it is given, for push payloads without
 * Sendbird data. One shared instance, built with arity 1 to match its single parameter, is exposed
 * as a static field.
 */
package unnamed

import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

class MalformedPayloadHandler(arity: Int) : Lambda<Unit>(arity), (CompletionHandler) -> Unit {
   public override operator fun invoke(handler: CompletionHandler) {
      handler.onResult(
         SendbirdMalformedDataException("Push notification payload does not contain sendbird payload.")
      );
   }

   companion object {
      @JvmField
      val MALFORMED_PAYLOAD_HANDLER: MalformedPayloadHandler = MalformedPayloadHandler(1)
   }
}
