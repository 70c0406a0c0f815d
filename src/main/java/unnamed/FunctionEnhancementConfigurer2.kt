package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class FunctionEnhancementConfigurer2(private val functionName: String) :
        (ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(function: ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // Two parameters and the return type are enhanced with the same name; order must match the
        // signature.
        function.parameter(functionName, b)
        function.parameter(functionName, b)
        function.returns(functionName, a)
    }
}
