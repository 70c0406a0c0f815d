package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.UserProfileResponse

/** Stores the chat and login tokens of a loaded user profile and registers Sendbird notifications. */
class SendbirdTokenSyncCoroutine(@JvmField val app: DabangApp) : suspend (UserProfileResponse) -> Unit {

    override suspend fun invoke(response: UserProfileResponse) {
        val chatAccessToken = response.profile?.chatAccessToken
        val sendbirdToken = DormeLorSession::sendbirdToken
        if (chatAccessToken != null) {
            // A missing chat token keeps the token already stored.
            sendbirdToken.set(chatAccessToken)
        }
        // Registration runs even when no new chat token came in.
        app.registerNotificationSendbird()
        // A missing user token is stored as an empty string, not null.
        DormeLorSession.userLoggedInToken = response.userToken ?: ""
    }
}
