/*
 * Concatenates two strings; a null argument appears as the word null.
 */
package unnamed

object ViewCacheFactory {

    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}
