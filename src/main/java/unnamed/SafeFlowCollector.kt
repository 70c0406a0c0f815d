/*
 * Wraps a collector so any exception thrown downstream is recorded in the shared reference before
 * being rethrown to the caller.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class SafeFlowCollector<T>(
    public val collector: FlowCollector<T>,
    public val failure: Ref.ObjectRef<Throwable?>,
) : FlowCollector<T> {

    public override suspend fun emit(value: T): Unit {
        try {
            collector.emit(value)
        } catch (e_: Throwable) {
            failure.element = e_
            throw e_ // rethrow
        }
    }
}
