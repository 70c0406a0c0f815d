/*
 * Runs one login-screen action on a LoginTenantActivity, picked by type, and invoke drops whatever
 * dispatchInvoke returns. Types 0 to 5 cover Facebook login, going back with or without tracking,
 * tenant or owner login, and retrying the stored login method.
 */
package unnamed

import com.facebook.login.LoginManager
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.enums.LoginOptionEnum
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class LoginTenantLambda(private val activity: LoginTenantActivity, private val type: Int) : Function0<Unit> {
    override fun invoke() {
        dispatchInvoke()
    }

    private fun dispatchInvoke(): Any? {
        when (type) {
            0 -> with(activity) {
                // Stored on the activity, so a later type 5 call, which reads loginMethod, retries
                // the Facebook path.
                loginMethod = "facebook"
                if (DormeLorSession.isLoggedInOwner) {
                    viewModel.callLogoutApi()
                } else {
                    try {
                        LoginManager.getInstance().logInWithReadPermissions(
                            activity,
                            resources.getStringArray(R.array.fb_permissions_array).toList()
                        )
                    } catch (e: Exception) {
                        // A failed Facebook login start is recorded and the Facebook SDK is
                        // initialised, but the login is not retried here.
                        FirebaseApplication.recordException(e)
                        FacebookApplication.initSdk()
                    }
                }
                return Unit
            }
            1 -> {
                activity.run {
                    onBackPressed()
                    activity.trackLoginPopUp()
                }
            }
            2 -> {
                activity.onBackPressed()
            }
            3 -> {
                activity.trackLoginPopUp(LoginOptionEnum.LOGIN_TENANT)
                activity.showTenantLogin()
            }
            4 -> {
                activity.run {
                    trackLoginPopUp(LoginOptionEnum.LOGIN_OWNER)
                    startActivity(LoginOwnerActivity.newIntent(this))
                }
            }
            5 -> with(activity) {
                // The Facebook case hands a new type 0 instance to validateToInitialized instead
                // of logging in directly, and any method not listed falls to submitLoginTenant.
                when (loginMethod) {
                    "google" -> loginGoogle()
                    "facebook" -> FacebookApplication.validateToInitialized(
                        LoginTenantLambda(
                            activity,
                            0
                        )
                    )
                    "apple id" -> loginApple()
                    else -> submitLoginTenant()
                }
            }
            else -> {
                // The DabangApp cast is the only result that is not Unit, and invoke ignores it.
                return activity.application as DabangApp
            }
        }
        return Unit
    }
}
