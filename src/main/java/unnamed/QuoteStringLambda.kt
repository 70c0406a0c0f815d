/*
 * Wraps a string in single quotes without escaping, so abc becomes 'abc'.
 */
package unnamed

class QuoteStringLambda: (String) -> CharSequence  {


    override fun invoke(it: String): CharSequence {
        return "'$it'"
    }

    companion object {
        @JvmField
        val INSTANCE = QuoteStringLambda()
    }
}
