/*
 * Gives a depth-first search the direct supertypes of a class as its neighbors, dropping any that
 * classDescriptorMapper maps to null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

object SupertypeNeighbors : DFS.Neighbors<ClassDescriptor> {
		override fun getNeighbors(current: ClassDescriptor) =
			current.typeConstructor.supertypes.asSequence().mapNotNull(::classDescriptorMapper).asIterable()
}
