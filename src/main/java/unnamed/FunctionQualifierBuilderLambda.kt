/*
 * Supplies the body that declares one function's signature in a signature enhancement builder:
 * first a parameter of type valueType passed with a, then a return type of iteratorType passed
 * with b and c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c

class FunctionQualifierBuilderLambda(
    private val valueType: String,
    private val iteratorType: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(valueType, a)
        builder.returns(iteratorType, b, c)
    }
}
