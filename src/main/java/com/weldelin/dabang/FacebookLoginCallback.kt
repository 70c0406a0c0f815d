/*
 * Handles the outcome of a Facebook login for the tenant login screen. A success hands the access
 * token to the activity's view model, and every outcome turns off SDK auto-initialisation.
 */
package com.weldelin.dabang

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginResult
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.lib.core.library.FacebookApplication

class FacebookLoginCallback(private val activity: LoginTenantActivity) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) = with(activity) {
        viewModel.loginAccountType = LoginAccountTypeEnum.FACEBOOK
        viewModel.authSocialEntity.socialToken = result.accessToken.token
        viewModel.handleLoginFacebookResult(result.accessToken)
        FacebookSdk.setAutoInitEnabled(false)
    }

    override fun onCancel() = FacebookSdk.setAutoInitEnabled(false)

    /**
     * On error the SDK is also initialised again, as the activity does when registering this
     * callback fails.
     */
    override fun onError(error: FacebookException) {
        FacebookSdk.setAutoInitEnabled(false)
        FacebookApplication.initSdk()
    }
}
