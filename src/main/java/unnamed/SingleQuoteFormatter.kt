/*
 * Wraps a string in single quotes, so abc becomes 'abc', through one shared QUOTER instance.
 */
package unnamed

class SingleQuoteFormatter : (String) -> CharSequence {
    override operator fun invoke(it: String): CharSequence {
        return "'$it'"
    }
    companion object {
        val QUOTER = SingleQuoteFormatter()
    }
}
