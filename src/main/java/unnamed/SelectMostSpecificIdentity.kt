/*
 * Identity function that returns a property descriptor as a callable descriptor. The companion
 * holds one shared instance, because the function keeps no state.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

internal class SelectMostSpecificIdentity  : (PropertyDescriptor) -> CallableDescriptor {
    public override fun invoke(arg0: PropertyDescriptor): CallableDescriptor {
        return arg0
    }

    companion object {
        val IDENTITY= SelectMostSpecificIdentity()
    }
}
