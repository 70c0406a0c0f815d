/*
 * Each call builds a new PushManager from the current user manager's application context and
 * context.
 */
package unnamed

import com.sendbird.android.auth.user.CurrentUserManager
import com.sendbird.android.auth.user.PushManager

internal class PushManagerProvider(
  private val currentUserManager: CurrentUserManager
) : Function0<PushManager> {
  override operator fun invoke(): PushManager =
      PushManager(currentUserManager.applicationContext, currentUserManager.context)

}
