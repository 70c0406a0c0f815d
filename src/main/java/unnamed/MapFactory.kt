/*
 * Builds an immutable one-entry map from a pair; writes to it throw UnsupportedOperationException.
 */
package unnamed

object MapFactory {

    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = java.util.Collections.singletonMap(pair.first, pair.second)
}
