/*
 * Sets up one function's enhancement in a signature-enhancement builder, using the two strings
 * given at construction. The first string is declared as a parameter with b and reused for the
 * return with a. The second string gets four qualifiers, in the order b, b, a, a.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder

class FunctionEnhancementConfigurer3(private val firstParameterName: String, private val secondParameterName: String) : (FunctionEnhancementBuilder) -> Unit {
    override fun invoke(param: FunctionEnhancementBuilder) {
        param.parameter(firstParameterName, PredefinedEnhancementInfoKt.b)
        param.parameter(
            secondParameterName,
            PredefinedEnhancementInfoKt.b,
            PredefinedEnhancementInfoKt.b,
            PredefinedEnhancementInfoKt.a,
            PredefinedEnhancementInfoKt.a
        )
        param.returns(firstParameterName, PredefinedEnhancementInfoKt.a)
    }
}
