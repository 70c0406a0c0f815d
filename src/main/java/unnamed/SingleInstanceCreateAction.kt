/*
 * Creates a single instance lazily: the factory builds and stores its value only when none exists
 * yet for the given context.
 */
package unnamed

import org.koin.core.instance.InstanceContext
import org.koin.core.instance.SingleInstanceFactory

class SingleInstanceCreateAction<T>(
    private val factory: SingleInstanceFactory<T>,
    private val context: InstanceContext
    ) : Function0<Unit> {

    override fun invoke() {
        if (!factory.isCreated(context)) factory.value = factory.create(context)
    }
}
