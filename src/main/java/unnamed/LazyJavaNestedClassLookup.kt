/*
 * Looks up a name in the member scope of a lazily resolved Java class. If the name is in the
 * nested class index, it builds a nested class id under the owner, asks the finder for that Java
 * class, and wraps the result in a LazyJavaClassDescriptor that is reported to the tracker.
 * Otherwise it checks the enum entry index and creates a synthetic enum entry descriptor with
 * resolved annotations, a source element and lazily computed member names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.resolveAnnotations
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId

// Resolves a nested Java class or an enum entry of the scope's class by name
class LazyJavaNestedClassLookup(
    private val scope: LazyJavaClassMemberScope,
    private val context: LazyJavaResolverContext
) : (Name) -> ClassDescriptorBase? {
    override fun invoke(name: Name): ClassDescriptorBase? {
        if (name in scope.nestedClassIndex()) {
            val finder = context.components.finder
            // The !! throws if the owner descriptor has no class id.
            val classId = scope.ownerDescriptor.classId!!.createNestedClassId(name)
            val javaClass = finder.findClass(JavaClassFinder.Request(classId, null, scope.jClass))
            if (javaClass != null) {
                val descriptor = LazyJavaClassDescriptor(context, scope.ownerDescriptor, javaClass)
                context.components.javaClassesTracker.reportClass(descriptor)
                return descriptor
            }
        }
        else {
            return scope.enumEntryIndex()[name]?.let {
                EnumEntrySyntheticClassDescriptor.create(
                    context.storageManager, scope.ownerDescriptor,
                    name,
                    context.storageManager.createLazyValue(EnumMemberNamesComputation(scope)),
                    context.resolveAnnotations(it),
                    context.components.sourceElementFactory.source(it)
                )
            }
        }
        // This point is reached when a nested name is indexed but the finder returns no class. A
        // name found in neither index returns null from the else branch.
        return null
    }
}
