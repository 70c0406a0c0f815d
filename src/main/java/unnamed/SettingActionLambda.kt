/*
 * Runs SettingActivity's actions, picked by an integer code. 0 calls the logout API, 1 opens the
 * reset flow and clears the session, 2 returns the app as DabangApp, 3 calls linearLayoutAdapter
 * on the settings recycler view, 4 goes back, 5 opens a feedback email, 6 calls Reflection.reflect
 * with a callback of code 7, and any other code runs the password-update handler. Branches with no
 * useful value return Unit, so every code yields an Any?.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureTenantBackgroundCheckerReflection
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.viewModels.SettingViewModel
import com.dormelor.pay.apps.MamiApp

class SettingActionLambda(val activity: SettingActivity, val arity: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                when {
                    // Connect to sendbird server if it is not connected yet
                    activity.sendbirdManager.token.isNotBlank() && !ConnectionManager.isSendbirdConnected() -> activity.sendbirdManager.connectServer()
                }

                // The logout API is called whether or not the connection step above ran.
                activity.viewModel.callLogoutApi()
                Unit
            }
            1 -> {
                AuthService.openResetServer(activity.dabangApp, activity)
                MamiApp.sessionManager.clearSession()
                Unit
            }
            2 -> activity.application as DabangApp
            3 -> activity.binding.mainSettingRecyclerView.linearLayoutAdapter(activity)
            4 -> activity.onBackPressed()
            5 -> {
                val PAGE_FEEDBACK = activity.getString(com.weldelin.dabang.R.string.email_mamiteam)
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a mailto: URI limits the choice to email apps.
                intent.data = Uri.parse("mailto:$PAGE_FEEDBACK")
                // resolveActivity returns null when no app can handle the intent, so startActivity
                // is reached only when a handler exists.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    // Falls back to a web mail page; if no browser can open it, the view model's
                    // message is set instead.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://mail.google.com/mail/u/0")
                    )
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        (activity.viewModel as SettingViewModel).message.value = "No web browser found"
                    }
                }
            }
            6 -> {
                Reflection.reflect(
                    FeatureTenantBackgroundCheckerReflection.TenantProfileCheckerActivityArgs(),
                    TenantProfileCheckerCallback(activity, 7)
                )
                Unit
            }
            else -> {
                // Codes outside 0 to 6 land here.
                activity.onClickUpdatePassword()
            }
        }
    }
}
