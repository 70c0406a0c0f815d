/*
 * Adds one named parameter, together with b and c, to a function enhancement builder. The name is
 * fixed at construction, so each instance serves a single parameter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c

class ParameterQualifierEnhancer2(private val parameterName: String) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(eb: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        eb.parameter(parameterName, b, c)
    }
}
