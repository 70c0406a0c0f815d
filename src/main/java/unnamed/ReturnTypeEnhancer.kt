/*
 * Acts as a callback for a function enhancement builder. It records the stored returnType string
 * and passes the imported b as both remaining arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class ReturnTypeEnhancer(val returnType: String) : Function1<ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(it: ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        it.returns(returnType, b, b)
    }
}
