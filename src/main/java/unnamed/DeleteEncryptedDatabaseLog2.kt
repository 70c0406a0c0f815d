/*
 * Supplies a fixed log prefix: the storage TAG followed by the deleteEncryptedDatabase() label.
 */
package unnamed

import com.moengage.core.internal.storage.TAG

object DeleteEncryptedDatabaseLog2 : () -> String {
    override fun invoke(): String = "$TAG deleteEncryptedDatabase(): "
}
