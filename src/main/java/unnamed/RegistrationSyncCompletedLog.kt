/*
 * Builds a tag-prefixed log message, only when invoked, stating that registration data is about to
 * be synced.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

/** @see UserRegistrationHandler.syncData */
class RegistrationSyncCompletedLog(private val handler: UserRegistrationHandler) : () -> String {
  override fun invoke(): String = handler.tag + " syncData(): will sync data"
}
