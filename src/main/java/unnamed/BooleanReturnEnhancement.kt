/*
 * Adds a named parameter, passing b, to a function's signature enhancement. It then declares the
 * function's return type as the JVM boolean primitive on the same builder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class BooleanReturnEnhancement(val parameterName: String) : (FunctionEnhancementBuilder) -> Unit {
	public override operator fun invoke(javaTypeEnhancementBuilder: FunctionEnhancementBuilder) {
		javaTypeEnhancementBuilder.parameter(parameterName, b);
		javaTypeEnhancementBuilder.returns(JvmPrimitiveType.BOOLEAN);
	}
}
