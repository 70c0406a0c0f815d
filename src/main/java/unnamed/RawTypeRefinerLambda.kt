/*
 * A function object that, given a KotlinTypeRefiner, looks up the stored class descriptor by its
 * class id and, if a different descriptor comes back, recomputes the stored type against it
 * through the held substitution.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class RawTypeRefinerLambda(
    @JvmField val substitution: RawSubstitution,
    @JvmField val type: SimpleType,
    @JvmField val classDescriptor: ClassDescriptor?,
    @JvmField val attributes: JavaTypeAttributes,
) : (KotlinTypeRefiner) -> SimpleType? {

    override operator fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType? {
        val descriptor = classDescriptor ?: return null
        val classId = descriptor.classId ?: return null
        val refinedDescriptor = kotlinTypeRefiner.findClassAcrossModuleDependencies(classId)
        // Null means no refinement. It is returned when there is no descriptor, no class id or no
        // lookup result, or when the lookup yields the very descriptor already held.
        if (refinedDescriptor == null || refinedDescriptor == descriptor) {
            return null
        }
        // Only the first component of the substitution's result is returned.
        return substitution.a(type, refinedDescriptor, attributes).component1()
    }
}
