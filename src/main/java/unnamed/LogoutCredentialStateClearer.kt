/*
 * Clears stored credential state for the login screen, then marks the view model as logged out.
 */
package unnamed

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.weldelin.dabang.LoginTenantActivity

class LogoutCredentialStateClearer(private val act: LoginTenantActivity) {

    suspend fun clearCredentialState() {
        // If credentialManager is null, the clear is skipped but isLoggedIn still becomes false;
        // if the call throws, the flag is left unchanged.
        act.credentialManager?.clearCredentialState(ClearCredentialStateRequest())
        act.viewModel.isLoggedIn = false
    }

}
