/*
 * A predicate over callable members that accepts only function descriptors that
 * BuiltinMethodsWithSpecialGenericSignature reports as having erased value parameters in Java. One
 * shared INSTANCE serves every caller.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

class ErasedValueParameterFilter(arity: Int) : Lambda<Boolean>(arity), Function1<CallableMemberDescriptor, Boolean> {

    override fun invoke(it: CallableMemberDescriptor): Boolean {
        // Any member that is not a function returns false without the lookup.
        return it is FunctionDescriptor && BuiltinMethodsWithSpecialGenericSignature.`_access$getHasErasedValueParametersInJava`(BuiltinMethodsWithSpecialGenericSignature, it)
    }

    companion object {
        @JvmField
        val INSTANCE = ErasedValueParameterFilter(1)
    }
}
