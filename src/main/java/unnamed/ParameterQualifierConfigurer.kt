/*
 * Configures a function enhancement builder for one parameter name, given at construction, using
 * the predefined PredefinedEnhancementInfoKt.b info.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder

class ParameterQualifierConfigurer(private val parameterName: String) :
    Function1<FunctionEnhancementBuilder, Unit> {

    override fun invoke(function: FunctionEnhancementBuilder) = with(function) {
        // This call and the next are identical; each one passes the same name and the same info to
        // the builder's parameter method.
        parameter(parameterName, PredefinedEnhancementInfoKt.b)
        parameter(parameterName, PredefinedEnhancementInfoKt.b)
    }
}
