/*
 * Holds the suspended state of a call to DropWhileCollector.emit. On resume it stores the result,
 * sets the top bit of state, and calls emit again with a null value and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class EmitContinuation2(
    private val flow: DropWhileCollector,
    completion: kotlin.coroutines.Continuation<kotlin.Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    var flowRef: DropWhileCollector? = null
    var savedObject: Object? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.state = this.state.or(Integer.MIN_VALUE)
        return flow.emit(null as Object?, this as kotlin.coroutines.Continuation<Object?>)
    }
}
