/*
 * Supplies a fixed log prefix built from the storage TAG and the method name.
 */
package unnamed

import com.moengage.core.internal.storage.TAG

object ClearPrefsLogger: ()->String {
	override fun invoke(): String {
		return TAG + " clearEncryptedSharedPreferences(): "
	}
}
