// Stand-in for the Sendbird SDK's prefs init task that internal/pref/AppLifecyclePrefs.init submits
// (PrefsInitTask(context, 0)). Task 0 of the tree's unnamed/CallableTask.kt does this for the auth
// module's auth/pref/AppLifecyclePrefs; this one fills internal/pref/AppLifecyclePrefs: it opens the
// app-lifecycle preferences file (the name the auth prefs use) with the application context.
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
