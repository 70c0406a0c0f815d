/*
 * Calls onDisconnected on the stored handler when invoked; with a null handler the call does
 * nothing.
 */
package unnamed

import com.sendbird.android.handler.DisconnectHandler

class DisconnectNotifier(private val handler: DisconnectHandler?) : () -> Unit {

   public override fun invoke() {
      val disconnectHandler: DisconnectHandler? = this.handler
      if (disconnectHandler != null) {
         disconnectHandler.onDisconnected()
      }
   }
}
