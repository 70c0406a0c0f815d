/*
 * Gives the log message for clearing encrypted shared preferences, prefixed with the storage tag.
 */
package unnamed

import com.moengage.core.internal.storage.TAG

object StorageClearLogMessage : () -> String {

    override fun invoke(): String = "$TAG clearEncryptedSharedPreferences(): clearing shared preferences"

}
