/*
 * Renders a value parameter's type as text through ReflectionObjectRenderer, packaged as a
 * function object.
 */
package unnamed

import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

class ValueParameterTypeRenderer : Function1<ValueParameterDescriptor, CharSequence> {
    override fun invoke(valueParameterDescriptor: ValueParameterDescriptor): CharSequence {
        val type = valueParameterDescriptor.type
        return ReflectionObjectRenderer.renderType(type)
    }

    companion object {
        /**
         * One reusable instance, since the renderer keeps no state.
         */
        val instance: ValueParameterTypeRenderer = ValueParameterTypeRenderer()
    }
}
