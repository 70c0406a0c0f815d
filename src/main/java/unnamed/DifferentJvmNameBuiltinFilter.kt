/*
 * Predicate that reports whether a callable is a builtin function whose JVM name differs, by
 * delegating to BuiltinMethodsWithDifferentJvmName.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName

class DifferentJvmNameBuiltinFilter : Function1<CallableMemberDescriptor, Boolean> {
    /**
     * The cast throws for any descriptor that is not a SimpleFunctionDescriptor, so only functions
     * may be passed.
     */
    override fun invoke(p1: CallableMemberDescriptor): Boolean =
        BuiltinMethodsWithDifferentJvmName.isBuiltinFunctionWithDifferentNameInJvm(p1 as SimpleFunctionDescriptor)

    companion object {
        // The class holds no state, so one shared instance serves every caller.
        val INSTANCE = DifferentJvmNameBuiltinFilter()
    }
}
