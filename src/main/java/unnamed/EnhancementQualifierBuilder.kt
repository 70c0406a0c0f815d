/*
 * Adds a parameter named by parameterName to a function enhancement builder, passing b for both of
 * its remaining arguments. The same name is added on each invoke.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

internal class EnhancementQualifierBuilder(private val parameterName: String) :
    Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        builder.parameter(
            parameterName, b, b,
        )
    }
}
