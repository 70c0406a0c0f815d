/*
 * Passes an activity result from the Facebook callback registry to LoginManager, which parses it
 * and reports the login outcome to the stored FacebookCallback.
 */
package unnamed

import android.content.Intent
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

public class FacebookLoginResultCallback : CallbackManagerImpl.Callback {
    public constructor(loginManager: LoginManager, callbackManager: FacebookCallback<LoginResult>) {
        this.loginManager = loginManager
        this.callbackManager = callbackManager
    }

    public val loginManager: LoginManager
    public val callbackManager: FacebookCallback<LoginResult>

    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        // The boolean from LoginManager is returned to the registry unchanged.
        return loginManager.onActivityResult(resultCode, data, callbackManager)
    }
}
