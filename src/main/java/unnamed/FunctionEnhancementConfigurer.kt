/*
 * Configures a function enhancement builder. It declares two parameters and a return type, all
 * three with the stored name and the same imported b argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class FunctionEnhancementConfigurer(private val name: String) :
  (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
  override fun invoke(function: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
    function.parameter(name, b)
    function.parameter(name, b)
    function.returns(name, b)
  }
}
