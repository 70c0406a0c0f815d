/*
 * Wraps a return type string as a callback that records it on a function enhancement builder.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder

internal class ReturnQualifierEnhancer(private val type: String) :
    Function1<ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    /**
     * Each call registers the same stored type, so one instance can be applied to several
     * builders.
     */
    override fun invoke(mutable: ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        mutable.returns(type, a)
    }
}
