package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

/**
 * Tells whether a callable has value parameters that are erased in Java.
 */
object ErasedValueParamsPredicate : (CallableMemberDescriptor) -> Boolean {
    /**
     * Delegates to the builtin-signature helper's extension property, so it can be passed wherever
     * a descriptor predicate is expected.
     */
    override fun invoke(it: CallableMemberDescriptor): Boolean =
        with(BuiltinMethodsWithSpecialGenericSignature) { it.hasErasedValueParametersInJava }
}
