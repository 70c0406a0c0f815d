/*
 * Describes a method signature to a FunctionEnhancementBuilder: three parameters, each named by
 * the stored parameterName and given b, followed by a return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

private final class BooleanParameterEnhancement2(private val parameterName: String) : Function1<FunctionEnhancementBuilder, Unit> {
    override fun invoke(function: FunctionEnhancementBuilder) {
        function.parameter(
                parameterName,
                b
            )
        function.parameter(
                parameterName,
                b
            )
        function.parameter(
                parameterName,
                b
            )
        // Declares the return as the JVM primitive boolean rather than a boxed or other type.
        function.returns(JvmPrimitiveType.BOOLEAN)
    }
}
