/*
 * Serves as a configuration block for a function enhancement builder: it declares the function's
 * return type by returnTypeName, paired with b, and returns nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ReturnQualifierEnhancer2(private val returnTypeName: String) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(p1: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        p1.returns(returnTypeName, b)
    }
}
