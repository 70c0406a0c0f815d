/*
 * Supplies, when invoked, a handleLogout() log line announcing that logout has started.
 */
package unnamed

import com.moengage.core.internal.LogoutHandler

class LogoutStartedLog(private val handler: LogoutHandler) : Function0<String> {
      override fun invoke(): String =
         "${handler.tag} handleLogout() : Logout process started."
   }
