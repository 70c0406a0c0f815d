/*
 * Configures a function-enhancement builder: it declares two parameters, each with the stored name
 * and b, and then declares a BOOLEAN primitive return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class BooleanFunctionEnhancer(
    private val parameterName: String
) : (FunctionEnhancementBuilder) -> Unit {
    override fun invoke(p1: FunctionEnhancementBuilder) {
        p1.parameter(parameterName, b)
        p1.parameter(parameterName, b)
        p1.returns(JvmPrimitiveType.BOOLEAN)
    }
}
