/*
 * Adds a parameter with the given name to a function's signature enhancement, passing b for both
 * of the remaining arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class BooleanParameterEnhancement(val parameterName: String) : (FunctionEnhancementBuilder) -> Unit {
	public override operator fun invoke(javaTypeEnhancementBuilder: FunctionEnhancementBuilder) {
		javaTypeEnhancementBuilder.parameter(parameterName, b, b);
	}
}
