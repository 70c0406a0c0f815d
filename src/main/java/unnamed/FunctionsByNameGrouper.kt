/*
 * Groups the owner's functions by name into a map from each name to every function sharing it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class FunctionsByNameGrouper(private val owner: DeclarationContainer) : () -> Map<Name, List<SimpleFunctionDescriptor>> {
    override fun invoke(): Map<Name, List<SimpleFunctionDescriptor>> {
        val allFunctions = owner.allFunctions
        // LinkedHashMap keeps names in first-seen order. For example, input f, g, f gives keys f
        // then g, with both f overloads listed in input order.
        val destination = LinkedHashMap<Name, MutableList<SimpleFunctionDescriptor>>()
        for (element in allFunctions) {
            val key = element.name
            val list = destination.getOrPut(key) {
                ArrayList()
            }
            list.add(element)
        }
        return destination
    }
}
