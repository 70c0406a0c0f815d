/*
 * Lazily resolves a reflected property's descriptor by asking the property's container for the
 * descriptor that matches both the property's name and its signature.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

class PropertyDescriptorLookup2(
    val property: KPropertyImpl<*>
) : Lambda<PropertyDescriptor>(0), Function0<PropertyDescriptor> {

    override fun invoke(): PropertyDescriptor {
        val kPropertyImpl = this.property
        return kPropertyImpl.container.findPropertyDescriptor(kPropertyImpl.name, kPropertyImpl.signature)
    }
}
