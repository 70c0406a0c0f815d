/*
 * Builds the put() log message prefix, starting with the store's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.KeyValueStore

class PutLogMessage(private val store: KeyValueStore) : Function0<String> {
    override fun invoke(): String = "${store.tag} put() : "
}
