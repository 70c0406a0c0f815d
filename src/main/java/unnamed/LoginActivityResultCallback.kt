/*
 * Forwards each activity result to the given login manager and returns its answer on whether the
 * result was handled.
 */
package unnamed

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

class LoginActivityResultCallback(private val loginManager: LoginManager): CallbackManagerImpl.Callback {
    override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
        return loginManager.onActivityResult(resultCode, data)
    }
}
