/*
 * Each invoke builds a new DefaultStatPrefs from the captured context and prefs name; nothing is
 * cached.
 */
package unnamed

import android.content.Context
import com.sendbird.android.auth.stat.DefaultStatPrefs

internal class DefaultStatPrefsProvider
    (private val context: Context, private val prefsName: String) :
    Function0<DefaultStatPrefs?> {
    override fun invoke(): DefaultStatPrefs {
        return DefaultStatPrefs(context, prefsName)
    }
}
