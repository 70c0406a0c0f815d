/*
 * Requests a Google credential through CredentialManager and hands the response to the login view
 * model. A null manager or null response does nothing, and other failures are recorded and flagged
 * as a failed Google login.
 */
package unnamed

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.weldelin.dabang.viewModels.LoginTenantViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.cancellation.CancellationException

suspend fun signInWithGoogle(
    credentialManager: CredentialManager?,
    context: Context,
    request: GetCredentialRequest,
    loginViewModel: LoginTenantViewModel
) {
    try {
        val result: GetCredentialResponse? = credentialManager?.getCredential(context, request)
        if (result != null) {
            loginViewModel.handleSignInGoogle(result)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        loginViewModel.isFailedLoginGoogle.value = true
    }
}
