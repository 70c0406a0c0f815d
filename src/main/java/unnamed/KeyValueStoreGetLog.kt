/*
 * Builds the get() log message, prefixed with the store's tag, when invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.KeyValueStore

class KeyValueStoreGetLog(private val store: KeyValueStore) : Function0<String> {
  override fun invoke(): String = 
      "${store.tag} get() : "
}
