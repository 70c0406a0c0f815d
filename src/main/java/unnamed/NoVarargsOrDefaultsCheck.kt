/*
 * Checks a function descriptor and passes only when no value parameter is a vararg or has a
 * default value, whether declared or inherited.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.declaresOrInheritsDefaultValue
import kotlin.reflect.jvm.internal.impl.util.Check

object NoVarargsOrDefaultsCheck : Check {
    override val description = "should not have varargs or parameters with default values"

    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        // any is false for an empty parameter list, so a function with no parameters passes.
        return !functionDescriptor.valueParameters.any { valueParameterDescriptor ->
            valueParameterDescriptor.declaresOrInheritsDefaultValue() ||
            // Disable vararg support.
            valueParameterDescriptor.varargElementType != null
        }
    }
}
