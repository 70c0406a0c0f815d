/*
 * Adds one parameter, named by the constructor argument, to the given function enhancement. It
 * passes the same imported b in each of the four remaining arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ParameterQualifierEnhancer(
    private val parameterName: String
) : Function1<ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(functionEnhancement: ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        functionEnhancement.parameter(
            parameterName,
            b,
            b,
            b,
            b
        )
    }
}
