/*
 * Suspendable job that requests the user profile, passing a SendbirdTokenSyncCoroutine built from
 * the app. It returns without doing anything when the activity has no app.
 */
package unnamed

import com.weldelin.dabang.helper.ProfileHelper
import com.weldelin.dabang.ui.activities.register.RegisterUserOtpActivity
import kotlinx.coroutines.CoroutineScope

class RegisterOtpProfileLoader(val activity: RegisterUserOtpActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = this.activity.dabangApp ?: return
        ProfileHelper().getUserProfile(SendbirdTokenSyncCoroutine(app))
    }
}
