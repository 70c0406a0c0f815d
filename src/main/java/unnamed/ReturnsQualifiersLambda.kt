/*
 * Serves as the body for one function entry of a signature-enhancement builder and records that
 * function's return type string, together with b and c, through returns. The Lambda base is built
 * with arity 1 to match its single builder parameter, and nothing is returned.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c

/** Declares [returnType] as the function's return type with two predefined qualifiers. */
class ReturnsQualifiersLambda(val returnType: String) :
   Lambda<Unit>(1), (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {

   override fun invoke(builder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
      builder.returns(returnType, b, c)
   }
}
