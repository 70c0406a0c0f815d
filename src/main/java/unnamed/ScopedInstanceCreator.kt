/*
 * Creates the factory's instance for the context only when isCreated is false. It puts the result
 * into factory.b keyed by the scope id.
 */
package unnamed

import org.koin.core.instance.InstanceContext
import org.koin.core.instance.ScopedInstanceFactory

class ScopedInstanceCreator(
    private val factory: ScopedInstanceFactory<Any>,
    private val context: InstanceContext
) : () -> Unit {
    override fun invoke() {
        if (!factory.isCreated(context)) {
            factory.b.put(context.scope.id, factory.create(context))
        }
    }
}
