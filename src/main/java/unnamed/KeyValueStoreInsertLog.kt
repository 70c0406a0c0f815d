/*
 * Builds a message string from the store's tag followed by the insert() label.
 */
package unnamed

import com.moengage.core.internal.repository.local.KeyValueStore

internal class KeyValueStoreInsertLog(private val store: KeyValueStore) : Function0<String> {
    override fun invoke(): String {
        return KeyValueStore.getTag(store) + " insert() : "
    }
}
