/*
 * Supplies the edges for a depth-first search over class descriptors, so the traversal moves from
 * a class only to the results of customizer.a for its direct supertypes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class ClassDescriptorNeighbors(private val customizer: JvmBuiltInsCustomizer) : DFS.Neighbors<ClassDescriptor> {
    // Neighbors are the Java analogues of the class's direct supertypes.
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
        val supertypes = current.typeConstructor.supertypes
        val neighbors = ArrayList<ClassDescriptor>()
        for (type in supertypes) {
            // original gives the unsubstituted declaration; the safe cast drops supertypes whose
            // declaration is not a class, such as type parameters.
            val original = type.constructor.declarationDescriptor?.original
            val descriptor = original as? ClassDescriptor
            val javaAnalogue = if (descriptor != null) customizer.a(descriptor) else null
            // Supertypes that the mapping turns into null are dropped, so a class can have no
            // neighbors.
            if (javaAnalogue != null) {
                neighbors.add(javaAnalogue)
            }
        }
        return neighbors
    }
}
