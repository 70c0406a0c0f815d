/*
 * Renders every value parameter as the fixed text "..." and ignores the descriptor; one shared
 * stateless instance is exposed for reuse.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

class ValueParameterToStringLambda : Function1<ValueParameterDescriptor, String> {
    override fun invoke(it: ValueParameterDescriptor): String {
        return "..."
    }

    companion object {
        val instance: ValueParameterToStringLambda = ValueParameterToStringLambda()
    }
}
