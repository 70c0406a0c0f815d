/*
 * Defers property computation to the given scope and runs computeProperties again on each invoke.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

internal class PropertiesComputer(private val scope: PropertyProvidingScope) : Function0<List<PropertyDescriptor>> {
    override fun invoke(): List<PropertyDescriptor> {
        return scope.computeProperties()
    }
}
