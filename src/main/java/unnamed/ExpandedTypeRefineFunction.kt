/*
 * Given a type refiner, produces a simple type from the captured annotations, constructor,
 * arguments, nullability and member scope, or null when refinement fails.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class ExpandedTypeRefineFunction(private val annotations: Annotations, private val typeConstructor: TypeConstructor, private val arguments: List<TypeProjection>, private val isMarkedNullable: Boolean, private val memberScope: MemberScope) : (KotlinTypeRefiner) -> SimpleType? {
    override fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType? {
        // Returns null when the constructor cannot be refined for this refiner, so no type is
        // produced.
        val entry = KotlinTypeFactory.refineConstructor(typeConstructor, kotlinTypeRefiner, arguments) ?: return null
        // An expanded type from refinement is returned as is; otherwise a new type is built on the
        // refined constructor, and the non-null assertion throws if that constructor is also null.
        return entry.expandedType ?: KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(annotations, entry.refinedConstructor!!, arguments, isMarkedNullable, memberScope)
    }
}
