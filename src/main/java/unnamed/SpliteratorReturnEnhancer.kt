/*
 * Declares, on a function enhancement builder, a return type of java.util Spliterator, built by
 * the signature components. The imported b is passed for both of the remaining arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

class SpliteratorReturnEnhancer(
    val components: SignatureBuildingComponents
) : Function1<FunctionEnhancementBuilder, Unit> {
    override fun invoke(functionEnhancementBuilder: FunctionEnhancementBuilder) {
        functionEnhancementBuilder.returns(
            components.javaUtil("Spliterator"),
            b,
            b
        )
    }
}
