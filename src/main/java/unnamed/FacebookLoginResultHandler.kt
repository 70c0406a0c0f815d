/*
 * Handles the result of the Facebook login activity launched from a LoginFragment, either
 * forwarding it or closing the host.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment

public class FacebookLoginResultHandler(
  private val fragment: LoginFragment,
  private val activity: FragmentActivity,
) : Function1<ActivityResult, Unit> {
  public override operator fun invoke(result: ActivityResult) {
    // Only RESULT_OK is forwarded to the login client under the login request code; cancel or any
    // other code finishes the activity.
    if (result.resultCode == Activity.RESULT_OK) fragment.loginClient.onActivityResult(LoginClient.getLoginRequestCode(), result.resultCode, result.data) else activity.finish()
  }
}
