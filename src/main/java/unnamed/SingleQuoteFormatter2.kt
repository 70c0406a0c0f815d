/*
 * Wraps a string in single quotes, e.g. abc becomes 'abc'; inner quotes are not escaped.
 */
package unnamed

class SingleQuoteFormatter2 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return "'$it'"
    }

    companion object {
        @JvmField
        val INSTANCE = SingleQuoteFormatter2()
    }
}
