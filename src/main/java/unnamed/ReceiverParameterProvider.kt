/*
 * Supplies the wrapped receiver parameter descriptor, typed as a ParameterDescriptor, through a
 * no-argument function each time it is called.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

class ReceiverParameterProvider(private val descriptor: ReceiverParameterDescriptor) : Function0<ParameterDescriptor> {

    override fun invoke(): ParameterDescriptor = descriptor
}
