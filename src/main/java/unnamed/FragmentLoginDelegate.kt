/*
 * Adapts a wrapped fragment for a login flow. The activity is captured once at construction, and
 * launches go to the fragment so that results come back to it.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.facebook.internal.FragmentWrapper
import com.facebook.login.StartActivityDelegate

class FragmentLoginDelegate(private val fragment: FragmentWrapper) : StartActivityDelegate {
    private val activity: Activity? = fragment.activity

    override fun getActivityContext(): Activity? {
        return activity
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }
}
