/*
 * Tests whether an unwrapped type's constructor is declared by a type alias parameter; a type
 * whose constructor has no declaration descriptor yields false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isTypeAliasParameter

public object TypeAliasParameterPredicate : Function1<UnwrappedType, Boolean> {
    override operator fun invoke(type: UnwrappedType): Boolean {
        val declarationDescriptor = type.constructor.declarationDescriptor
        return declarationDescriptor != null && declarationDescriptor.isTypeAliasParameter()
    }
}
