/*
 * Configures one function inside a signature enhancement builder: the parameter named at
 * construction gets c, and the named return type gets b and c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c

class JavaSignatureEnhancer(private val parameterName: String, private val returnTypeName: String): (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder)->Unit {
	override fun invoke(p1: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
		p1.parameter(parameterName, c)
		p1.returns(returnTypeName, b, c)
	}
}
