/*
 * Connect callback for the Sendbird chat main instance. Whatever the outcome, it first upserts app
 * info, then passes the user, app id, error, user id and handler on to
 * setupLocalCachingDataAndNotify.
 */
package unnamed

import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.user.toUser

class SendbirdConnectCallback(
   val main: SendbirdChatMain,
   val appId: String,
   val userId: String,
   val connectHandler: ConnectHandler
) : Function2<AuthUser?, SendbirdException?, Unit> {
   override fun invoke(user: AuthUser?, e: SendbirdException?) {
      main.context.upsertAppInfo();
      main.setupLocalCachingDataAndNotify(
         if (user != null) user.toUser() else null,
         appId,
         e,
         userId,
         connectHandler
      );
   }
}
