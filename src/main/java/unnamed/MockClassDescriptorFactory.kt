/*
 * Builds a placeholder ClassDescriptor for a class that could not be found, from the ClassId and a
 * list of type-parameter counts. The first count belongs to the requested class, and the remaining
 * counts belong to its outer classes.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses

class MockClassDescriptorFactory(val notFoundClasses: NotFoundClasses) :
    Lambda<ClassDescriptor>(1), (ClassRequest) -> ClassDescriptor {

    override fun invoke(request: ClassRequest): ClassDescriptor {
        val classId = request.component1()
        val typeParametersCount = request.component2()
        // Local class IDs are rejected with UnsupportedOperationException before any descriptor is
        // built.
        if (classId.isLocal) {
            throw UnsupportedOperationException("Unresolved local class: $classId")
        }
        val outerClassId = classId.outerClassId
        // nested classes hang off their outer class, top-level ones off their package
        val descriptorAsParent: ClassOrPackageFragmentDescriptor =
            outerClassId?.let { notFoundClasses.getClass(it, typeParametersCount.drop(1)) }
                ?: notFoundClasses.c_2.invoke(classId.packageFqName) as ClassOrPackageFragmentDescriptor
        // The counts are split between the class and its outer class. For example, counts [2, 1]
        // give this class 2 type parameters and ask for the outer class with [1]. An empty list
        // gives 0 type parameters.
        return NotFoundClasses.MockClassDescriptor(
            notFoundClasses.a,
            descriptorAsParent,
            classId.shortClassName,
            classId.isNestedClass,
            typeParametersCount.firstOrNull() ?: 0
        )
    }
}
