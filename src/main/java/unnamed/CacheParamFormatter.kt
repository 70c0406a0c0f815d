/*
 * Formats any value as an ampersand-prefixed use_local_cache query parameter.
 */
package unnamed

internal object CacheParamFormatter : (Any) -> String {
    override fun invoke(it: Any): String {
        return "&use_local_cache=$it"
    }
}
