/*
 * Configures a function enhancement builder with two parameters and a return type: mainType is
 * used for the first parameter and the return, elementsType for the second parameter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c

private class PredefinedFunctionEnhancer(
    val mainType: String,
    val elementsType: String
) : (ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(mainType, b)
        // The second parameter gets four arguments after its type, passed in this order.
        builder.parameter(elementsType, b, b, c, a)
        builder.returns(mainType, a)
    }
}
