// Stand-in for the Sendbird SDK's prefs init task that internal/pref/AppLifecyclePrefs.init submits
// (PrefsInitTask(context, 0)). The tree's own counterpart is task 0 of the left-out unnamed/CallableTask.kt,
// which needs the SDK's cache and sync internals; this keeps only that task: it opens the app-lifecycle
// preferences file (the name the built auth/pref/AppLifecyclePrefs uses) with the application context.
package unnamed

import android.content.Context
import com.sendbird.android.internal.pref.AppLifecyclePrefs
import java.util.concurrent.Callable
import com.sendbird.android.auth.pref.AppLifecyclePrefs as AuthAppLifecyclePrefs

class PrefsInitTask(private val context: Context, private val taskId: Int) : Callable<Any?> {
    override fun call(): Any? {
        synchronized(AppLifecyclePrefs) {
            AppLifecyclePrefs.preferences = context.applicationContext.getSharedPreferences(
                AuthAppLifecyclePrefs.PREFERENCE_FILE_NAME,
                Context.MODE_PRIVATE
            )
        }
        return Unit
    }
}
