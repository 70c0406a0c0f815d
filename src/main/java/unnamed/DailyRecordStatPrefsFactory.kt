/*
 * Defers creating DailyRecordStatPrefs; each invoke builds a new instance from the captured
 * context and prefsName.
 */
package unnamed

import android.content.Context
import com.sendbird.android.auth.stat.DailyRecordStatPrefs

class DailyRecordStatPrefsFactory(val context: Context, val prefsName: String) : Function0<DailyRecordStatPrefs> {
    override fun invoke(): DailyRecordStatPrefs {
        return DailyRecordStatPrefs(context, prefsName)
    }
}
