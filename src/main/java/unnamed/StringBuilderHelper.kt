/*
 * Concatenates two values as text; a null side becomes "null".
 */
package unnamed

object StringBuilderHelper {

    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
