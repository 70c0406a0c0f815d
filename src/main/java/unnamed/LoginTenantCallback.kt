/*
 * Gathers the login screen's callbacks into one function object, with callbackId choosing the
 * branch. Each branch casts obj to the type it expects, so a mismatched id and argument fails at
 * the cast. Some branches fill UI component states (the two login option cards and the help link).
 * Others handle API results for social login, logout and tenant login, and the rest react to
 * clicks, loading flags and text changes. Branches link to one another by building new instances
 * with other ids; for example, the help link routes to id 7, whose loader reports progress through
 * id 9.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityLoginTenantBinding
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.core.network.AuthenticationApi
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.trackers.LoginTracker
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.views.components.LoginOptionCV

class LoginTenantCallback(
    @JvmField
    val activity: LoginTenantActivity,
    // Selects which of the callbacks below runs
    @JvmField
    val callbackId: Int
) : Function1<Any?, Unit> {
    /**
     * Branches 1, 4, 5, 11 and 12 cast to a nullable type and do nothing on null. The other
     * non-null casts (0, 2, 3, 6 to 10) fail on a null obj.
     */
    override fun invoke(obj: Any?) {
        when (callbackId) {
            // Owner login option card, with a margin built from Spacing.x16 alone; clicking it
            // runs LoginTenantLambda with id 4.
            0 -> {
                val state: LoginOptionCV.State = obj as LoginOptionCV.State
                state.componentMargin = Rectangle(Spacing.x16)
                state.illustration = Illustration.LOGIN_OWNER
                state.title = activity.getString(R.string.title_owner)
                state.onClickListener = LoginTenantLambda(activity, 4)
            }
            1 -> {
                val response: AuthSocialDetailsResponse? = obj as AuthSocialDetailsResponse?
                if (response != null) {
                    // Success needs status true and both profile and auth present. The tokens are
                    // saved before the refresh-token body is generated, and the refresh result
                    // goes to DispatchingCallback 18 along with this response.
                    if (response.isStatus && response.profile != null && response.auth != null) {
                        activity.trackLoginResult(true)
                        AuthenticationHelper.saveTokenResponse(response.deviceToken, response.refreshToken)
                        val authenticationApi: AuthenticationApi = AuthenticationApi()
                        authenticationApi.setParams(authenticationApi.generateBodyRefreshToken())
                        authenticationApi.postRefreshToken(DispatchingCallback(18, activity, response))
                    } else {
                        // Only email and phone-number logins show the error on the password field;
                        // other account types, including null, go straight to the failure tracking
                        // below.
                        val accountType: LoginAccountTypeEnum? = activity.viewModel.loginAccountType
                        if (accountType == LoginAccountTypeEnum.EMAIL ||
                            accountType == LoginAccountTypeEnum.PHONE_NUMBER
                        ) {
                            (activity.binding as ActivityLoginTenantBinding).passwordTextInputLayout
                                .setError(response.messageError)
                        }
                        // A failed login is recorded twice: once as a result flag and once with
                        // the full response, the source page and the account type.
                        activity.trackLoginResult(false)
                        LoginTracker.trackUserLogin(
                            activity,
                            activity.viewModel.fromPage,
                            activity.viewModel.loginAccountType,
                            response
                        )
                    }
                }
            }
            // Google login failure flag: when true, shows a retry toast and signs out of Google;
            // false does nothing.
            2 -> {
                val `is`: Boolean = obj as Boolean
                if (`is`) {
                    val msg: String = activity.getString(R.string.msg_failed_and_retry_login)
                    activity.showToast(msg)
                    activity.signOutGoogle()
                }
            }
            // Facebook login failure flag: when true, shows a toast only, with no sign-out.
            3 -> {
                val `is`: Boolean = obj as Boolean
                if (`is`) {
                    val msg: String = activity.getString(R.string.msg_error_failed_login_facebook)
                    activity.showToast(msg)
                }
            }
            // Hands the logout API result to the view model; a null result is ignored.
            4 -> {
                val logoutResponse: ApiResponse? = obj as ApiResponse?
                if (logoutResponse != null) {
                    activity.viewModel.handleLogoutApiResponse(logoutResponse)
                }
            }
            // Any non-null logout response starts the SendBird logout, which reports to
            // ActionCallbackDispatcher 25; the response's contents are not read.
            5 -> {
                val apiResponse: LogoutResponse? = obj as LogoutResponse?
                if (apiResponse != null) {
                    SendBirdUtils.logoutSendBird(ActionCallbackDispatcher(activity, 25))
                }
            }
            // Tenant login option card, with margins passed as x16, x24, x16, x0; clicking it runs
            // LoginTenantLambda with id 3.
            6 -> {
                val state: LoginOptionCV.State = obj as LoginOptionCV.State
                state.componentMargin =
                    Rectangle(
                        Spacing.x16, Spacing.x24, Spacing.x16, Spacing.x0
                    )
                state.illustration = Illustration.LOGIN_TENANT
                state.title = activity.getString(R.string.title_login_tenant)
                state.onClickListener = LoginTenantLambda(activity, 3)
            }
            // Help link click. The View is only cast. Context, feature name, class name, loading
            // callback and extras are all set before openActivity() is called.
            7 -> {
                obj as View
                val dynamicDeliveryLoader: DynamicDeliveryLoader = DynamicDeliveryLoader()
                dynamicDeliveryLoader.setContext(activity)
                dynamicDeliveryLoader.setFeatureName("dynamic_feature_mamihelp")
                dynamicDeliveryLoader.className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
                // Loading changes from the loader go to branch 9, which shows or hides
                // loadingView.
                dynamicDeliveryLoader.setLoadingCallback(LoginTenantCallback(activity, 9))
                // Extras tell the help screen whether a user or an owner is currently logged in.
                dynamicDeliveryLoader.setExtras(
                    MapUtils.mapOf(
                        "is_login_user" to activity.dabangApp.isLoggedInUser,
                        "is_login_owner" to activity.dabangApp.isLoggedInOwner
                    )
                )
                dynamicDeliveryLoader.openActivity()
            }
            // Opens MainActivity and finishes this screen, so Back does not return to login.
            8 -> {
                obj as View
                activity.startActivity(MainActivity.newIntent(activity))
                activity.finish()
            }
            // true shows loadingView; false sets it to GONE, which also frees its layout space.
            9 -> {
                val loadingBool: Boolean = obj as Boolean
                (activity.binding as ActivityLoginTenantBinding).loadingView
                    .setVisibility(if (loadingBool) View.VISIBLE else View.GONE)
            }
            // The text is the help question, a space, then the click-here string. linkText repeats
            // that click-here string, and a link click runs branch 7.
            10 -> {
                val state: LinkCV.State = obj as LinkCV.State
                state.text =
                    activity.getString(R.string.title_ask_need_help) + " " + activity.getString(
                        R.string.title_click_here
                    )
                state.textColor = asColor(R.color.tuna)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label2
                state.linkText = activity.getString(R.string.title_click_here)
                state.linkStyle = LinkCV.LinkStyle.NAKED
                state.linkColor = LinkCV.LinkColor.GREEN
                state.ensureMinTargetTouchSize = true
                state.onLinkClickListener = LoginTenantCallback(activity, 7)
            }
            // Same toggle as branch 9, but the flag is nullable; null leaves the visibility as it
            // is.
            11 -> {
                val loadingBool: Boolean? = obj as Boolean?
                if (loadingBool != null) {
                    (activity.binding as ActivityLoginTenantBinding).loadingView
                        .setVisibility(if (loadingBool) View.VISIBLE else View.GONE)
                }
            }
            // Hands the tenant login API result to the view model; a null result is ignored.
            12 -> {
                val apiResponse: ApiResponse? = obj as ApiResponse?
                if (apiResponse != null) {
                    activity.viewModel.handleLoginTenant(apiResponse)
                }
            }
            // Phone-or-email text change. The new text is cast but not used, and the handler runs
            // even when the text is null.
            13 -> {
                obj as String?
                activity.onPhoneNumberOrEmailTextChanged()
            }
            else -> {
                // Every id not matched above, including unexpected ones, is treated as a password
                // text change.
                obj as String?
                activity.onPasswordTextChanged()
            }
        }
    }
}
