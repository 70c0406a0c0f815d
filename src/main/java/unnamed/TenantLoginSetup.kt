/*
 * Completes a tenant social login on the activity: stores the auth session, flags the tenant
 * profile for reload, requests the profile with a chat setup callback, hides loading, redirects,
 * then records login tracking.
 */
package unnamed

import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse

class TenantLoginSetup(
    private val activity: LoginTenantActivity,
    private val authResponse: AuthSocialDetailsResponse
) {
    suspend operator fun invoke() {
        activity.run {
            setAuthTenantSession(authResponse)
    
            DormeLorSession.isNeedToLoadTenantProfile = true
    
            ProfileHelper().getUserProfile(TenantLoginChatSetup(activity))
    
            viewModel.showLoading(false)
    
            redirectAfterLoggedIn()
    
            setTrackingLoginTenant(authResponse)
        }
    }
}
