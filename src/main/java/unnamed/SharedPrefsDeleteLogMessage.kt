/*
 * Builds a log message only when invoked: TAG, then a note that the named encrypted shared
 * preferences are being deleted.
 */
package unnamed

import com.moengage.core.internal.storage.TAG
import kotlin.jvm.internal.Lambda

class SharedPrefsDeleteLogMessage(val preferenceName: String) : Lambda<String>(0), () -> String {

   override fun invoke(): String {
      return TAG + " clearEncryptedSharedPreferences(): deleting shared preferences : " + preferenceName
   }
}
