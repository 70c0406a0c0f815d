/*
 * Declares one function signature in a Java type-enhancement builder. Both parameters and the
 * return value use the same type name; the parameters get qualifier b and the return value gets
 * qualifier a.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b

class JavaEnhancementBuilderAction(
    @JvmField val type: String
) : Lambda<Unit>(1), Function1<FunctionEnhancementBuilder, Unit> {

    override fun invoke(functionEnhancementBuilder: FunctionEnhancementBuilder) {
        val type = this.type
        functionEnhancementBuilder.parameter(type, b)
        functionEnhancementBuilder.parameter(type, b)
        functionEnhancementBuilder.returns(type, a)
    }
}
