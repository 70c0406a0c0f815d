/*
 * On each call, wraps the given next function in a PrintingFunctionWrapper.
 */
package unnamed

object NextWrapperFactory : (Function1<Any?, Any?>) -> Function1<Any?, Any?> {
    override fun invoke(next: Function1<Any?, Any?>): Function1<Any?, Any?> {
        return PrintingFunctionWrapper(next)
    }
}
