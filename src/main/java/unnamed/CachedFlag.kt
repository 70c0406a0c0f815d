/*
 * Holds an optional cached boolean that falls back to defaultVal while unset.
 */
package unnamed

class CachedFlag(
    val defaultVal: Boolean,
    val key: String
) {
    var value: Boolean? = null
    var lastTS: Long = 0L

    fun getValueOrDefault(): Boolean {
        return value ?: defaultVal
    }
}
