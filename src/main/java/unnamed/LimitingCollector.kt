/*
 * Forwards values downstream until a shared counter reaches the limit, then hands the value and
 * emitValue to emitAbort.
 */
package unnamed

internal class LimitingCollector<T>(
      private val counter: kotlin.jvm.internal.Ref.IntRef,
      private val limit: Int,
      private val downstream: kotlinx.coroutines.flow.FlowCollector<T>,
      private val emitValue: Any,
) : kotlinx.coroutines.flow.FlowCollector<T> {

      override suspend fun emit(value: T) {
            // Pre-increment: starting from 0 with limit 3, two values pass and the third aborts.
            if (++counter.element < limit) {
                  downstream.emit(value)
            } else {
                  downstream.emitAbort(value, emitValue)
            }
      }
}
