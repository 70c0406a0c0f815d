/*
 * Supplies the update() log prefix, built from the store's tag only when invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.KeyValueStore

class `UpdateLogMessage`(
    val store: KeyValueStore,
) : () -> String {
    override fun invoke(): String = "${store.tag} update() : "
}
