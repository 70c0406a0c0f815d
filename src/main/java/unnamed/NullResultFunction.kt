/*
 * A function that returns null for any argument, typed as Nothing?.
 */
package unnamed


private object NullResultFunction : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?): Nothing? = null
}
