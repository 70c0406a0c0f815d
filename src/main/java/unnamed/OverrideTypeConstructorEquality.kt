/*
 * Decides whether two type constructors count as equal when an overriding callable is compared
 * with the callable it overrides. Identical constructors match. Two type-parameter constructors
 * are compared through DescriptorEquivalenceForOverrides, using the strictness flag and a
 * DescriptorPairEquality built from both callables.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

class OverrideTypeConstructorEquality(
    private val subDescriptor: CallableDescriptor,
    private val superDescriptor: CallableDescriptor,
    private val strictTypeArguments: Boolean
) : KotlinTypeChecker.TypeConstructorEquality {
    override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean {
        if (c1 == c2) return true

        val d1 = c1.declarationDescriptor
        val d2 = c2.declarationDescriptor
        if (d1 is TypeParameterDescriptor && d2 is TypeParameterDescriptor) {
            return DescriptorEquivalenceForOverrides.areTypeParametersEquivalent(
                d1, d2, strictTypeArguments, DescriptorPairEquality(subDescriptor, superDescriptor)
            )
        }

        // Every other pair counts as unequal, for example a type parameter against a class
        // constructor.
        return false
    }
}
