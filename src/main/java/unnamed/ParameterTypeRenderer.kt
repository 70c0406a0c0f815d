/*
 * Maps a value parameter descriptor to the rendered text of its type, leaving out its name.
 */
package unnamed

import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

class ParameterTypeRenderer(): (
    ValueParameterDescriptor
) -> CharSequence {
    override operator fun invoke(descriptor: ValueParameterDescriptor): CharSequence {
        return ReflectionObjectRenderer.renderType(descriptor.type)
    }
}
