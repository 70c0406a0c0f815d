/*
 * Tells whether a type's classifier is the FunctionN class named by JavaToKotlinClassMap; types
 * without a declaration descriptor give false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameOrNull
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object FunctionNTypeChecker : Function1<UnwrappedType, Boolean> {
    override fun invoke(unwrappedType: UnwrappedType): Boolean {
        val classifierDescriptor = unwrappedType.constructor.declarationDescriptor

        if (classifierDescriptor != null) {
            val name = classifierDescriptor.name
            val targetName = JavaToKotlinClassMap.FUNCTION_N_FQ_NAME.shortName()

            // The cheap short-name check runs first, and only on a match is the full name
            // compared, so a same-named class elsewhere gives false.
            if (name == targetName) {
                return classifierDescriptor.fqNameOrNull() == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME
            }
        }

        return false
    }
}
