/*
 * Builds a SimpleType again with a given KotlinTypeRefiner, keeping the constructor, arguments,
 * annotations and nullability given at construction. The refined constructor comes first, and from
 * it either its expanded type or a new simple type is returned.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

internal class RefinedSimpleTypeProvider(
    val constructor: TypeConstructor,
    val arguments: List<TypeProjection>,
    val annotations: Annotations,
    val nullable: Boolean
) : (KotlinTypeRefiner) -> SimpleType? {
    override fun invoke(refiner: KotlinTypeRefiner): SimpleType? {
        // If the constructor cannot be refined, there is no type and the result is null.
        val compute =
            KotlinTypeFactory.refineConstructor(this.constructor, refiner, this.arguments)
                ?: return null

        // An expanded type is returned as is; otherwise refinedConstructor must be non-null for !!
        // to pass, and a new simple type is built from it and the stored values.
        return compute.expandedType ?: KotlinTypeFactory.simpleType(
            this.annotations,
            compute.refinedConstructor!!,
            this.arguments,
            this.nullable,
            refiner
        )
    }

}
