/*
 * Configures a function builder for Kotlin reflection's type enhancement. It declares a parameter
 * of type signatureName with one PredefinedEnhancementInfoKt.b qualifier, a parameterName
 * parameter with three, and a signatureName return with one.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class PredefinedFunctionEnhancement(private val signatureName: String, private val parameterName: String) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(p1: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        with(p1) {
            parameter(signatureName, PredefinedEnhancementInfoKt.b)
            parameter(parameterName, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            returns(signatureName, PredefinedEnhancementInfoKt.b)
        }

    }

}
