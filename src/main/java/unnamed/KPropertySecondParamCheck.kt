/*
 * Checks that a function's second value parameter can accept a KProperty<*>, reporting the
 * description below when the check fails.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.getModule
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNotNullable
import kotlin.reflect.jvm.internal.impl.util.Check

object KPropertySecondParamCheck : Check {
    override val description: String
        get() = "second parameter must be of type KProperty<*> or its supertype"

    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        // Assumes at least two value parameters; with fewer, indexing throws.
        val secondParamDescriptor = functionDescriptor.valueParameters[1]
        val kPropertyStarType =
            ReflectionTypes.createKPropertyStarType(secondParamDescriptor.module)
        // The parameter type is made non-null so a nullable one also passes; a missing KProperty
        // type yields false.
        return kPropertyStarType?.isSubtypeOf(secondParamDescriptor.type.makeNotNullable()) ?: false
    }
}
