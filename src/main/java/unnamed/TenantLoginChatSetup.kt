/*
 * After a tenant login, stores the profile's chat access token in the session when it is present,
 * registers chat notifications, then saves the user token.
 */
package unnamed

import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.UserProfileResponse

public class TenantLoginChatSetup(
  public val activity: LoginTenantActivity
) : suspend (UserProfileResponse) -> Unit {
  public override suspend operator fun invoke(userProfileResponse: UserProfileResponse) {
    val chatAccessToken = userProfileResponse.profile?.chatAccessToken
    // A null chat token leaves the previously saved Sendbird token in place.
    if (chatAccessToken != null) {
      DormeLorSession.sendbirdToken = chatAccessToken
    }

    activity.dabangApp.registerNotificationSendbird()
    DormeLorSession.userLoggedInToken = userProfileResponse.userToken ?: ""
  }
}
