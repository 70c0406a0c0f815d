/*
 * Function object that, applied to a function enhancement builder, declares the named parameter
 * with b as all three qualifier arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ParameterQualifierSetter(private val parameterName: String) : Function1<ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(function: ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        function.parameter(parameterName, b, b, b)
    }
}
