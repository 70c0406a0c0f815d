/*
 * Joins two nullable strings; a null part becomes the text "null".
 */
package unnamed

object BindingsKt {

    @JvmStatic
    fun concatTwoString(first: String?, second: String?): String = first + second
}
