package unnamed

import com.dormelor.pay.apps.MamiApp
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.lib.core.network.responses.token.RefreshTokenResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.LoginOwnerResponse

/**
 * The token refresh callback that LoginOwnerActivityHandler passes to postRefreshToken (its only caller, case 17):
 * written from that caller. An empty message means the refresh went through: the owner's session is written and the
 * login finishes on the welcome screen; otherwise the message is shown.
 */
class ApiResultCallback(
    val caseIndex: Int,
    val target: Any?,
    val extra: Any?,
) : (RefreshTokenResponse?, String?) -> Unit {
    override fun invoke(p1: RefreshTokenResponse?, p2: String?) {
        when (caseIndex) {
            17 -> {
                val activity = target as LoginOwnerActivity
                val response = extra as LoginOwnerResponse
                if (p2.isNullOrEmpty()) {
                    val userId = response.login.userId
                    activity.dabangApp.sessionManager.apply {
                        setOwnerId(userId)
                        setLogin(true)
                        DormeLorSession.loginIdentifier = "key_login_as_owner"
                        setLocationPermissionDenied(false)
                        setLastLogin(System.currentTimeMillis())
                    }
                    MamiApp.sessionManager.apply {
                        this.userId = userId
                        isLogin = true
                    }
                    activity.dabangApp.setTrackLoginUserMoEngage(userId)
                    activity.trackOwnerLogin(activity.intent.getBooleanExtra("extra_auto_login", false))
                    activity.openWelcomeOwner()
                } else {
                    activity.viewModel.message.value = p2
                }
            }
        }
    }
}
