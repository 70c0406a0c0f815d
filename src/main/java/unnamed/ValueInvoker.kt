/*
 * Applies whatever function it receives to the stored value and returns that function's result.
 */
package unnamed

class ValueInvoker(
    private val value: Any?,
) : Function1<Function1<Any?, Any?>, Any?> {

    override operator fun invoke(p0: Function1<Any?, Any?>): Any? {
        return p0.invoke(this.value)
    }
}
