/*
 * Works out the Java Type of a Kotlin reflection parameter. For the instance receiver of a fake
 * override, which is an inherited member, it returns the Java class of the declaring class. In
 * every other case it reads the type at the parameter's index from the callable's caller.
 */
package unnamed

import java.lang.reflect.Type

import kotlin.reflect.jvm.internal.KParameterImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.getInstanceReceiverParameter
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.toJavaClass

class ParameterTypeLambda(private val parameter: KParameterImpl) : Function0<Type> {
    override fun invoke(): Type {
        val p = parameter.a()
        if (p is ReceiverParameterDescriptor &&
            parameter.callable.descriptor.getInstanceReceiverParameter() == p &&
            parameter.callable.descriptor.kind == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {

            // The cast assumes the member's container is a class; if toJavaClass gives null,
            // KotlinReflectionInternalError is thrown instead.
            return (parameter.callable.descriptor.containingDeclaration as ClassDescriptor).toJavaClass()
                ?: throw KotlinReflectionInternalError("Cannot determine receiver Java type of inherited declaration: $p")
        }
        // The parameter's index must lie within the caller's parameterTypes, or the array access
        // throws.
        return parameter.callable.caller.parameterTypes[parameter.index]
    }
}
