package unnamed

/**
 * Map builder used by the extracted launch code (extras of reflection launches).
 */
object MapUtils {
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
