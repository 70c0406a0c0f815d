/*
 * Returns the captured receiver descriptor on each call, typed as its ParameterDescriptor
 * supertype, for callers that need a parameter supplier.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

class ReceiverParameterProvider2(
    private val receiverDescriptor: ReceiverParameterDescriptor
) : Function0<ParameterDescriptor> {
    override fun invoke(): ParameterDescriptor {
        return receiverDescriptor
    }
}
