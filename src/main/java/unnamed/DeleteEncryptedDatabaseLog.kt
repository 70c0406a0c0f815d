/*
 * Builds a log line, prefixed with the storage TAG, reporting that encrypted-database deletion
 * completed.
 */
package unnamed

import com.moengage.core.internal.storage.TAG

object DeleteEncryptedDatabaseLog : () -> String {
	public override operator fun invoke(): String = "${TAG} deleteEncryptedDatabase(): completed"
}
