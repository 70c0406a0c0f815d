/*
 * Describes one function for SignatureEnhancementBuilder by passing the same parameterName string
 * and the same b to both parameter and returns, so the parameter and the return get matching
 * entries.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ParameterEnhancementLambda(val parameterName: String) :
    Lambda<Unit>(1), (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {

    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(parameterName, b)
        builder.returns(parameterName, b)
    }
}
