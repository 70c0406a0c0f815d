package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow by overwriting the shared reference on each emit, so it ends holding the last
 * value.
 */
public class StoreLatestValueCollector<T>(public val result: Ref.ObjectRef<T>) : FlowCollector<T> {

    public override suspend fun emit(value: T): Unit {
        result.element = value
    }
}
