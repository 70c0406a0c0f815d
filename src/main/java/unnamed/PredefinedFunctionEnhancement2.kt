/*
 * Registers one function signature on the builder. Two parameters and the return value are typed
 * by name, and a third parameter is typed by parameterName, with each one paired with the
 * qualifiers a, b and c listed beside it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c

class PredefinedFunctionEnhancement2(
    private val name: String,
    private val parameterName: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(name, b)
        builder.parameter(name, c)
        builder.parameter(parameterName, b, c, c, a)
        builder.returns(name, a)
    }
}
