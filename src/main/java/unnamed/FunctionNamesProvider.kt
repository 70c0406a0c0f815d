/*
 * Provides the set of function names for a deserialized member scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

internal class FunctionNamesProvider(private val owner: MemberPropertyScope, private val scope: DeserializedMemberScope) : () -> kotlin.collections.Set<kotlin.reflect.jvm.internal.impl.name.Name> {
    override operator fun invoke(): Set<Name> {
        // Joins the keys of the owner's serialized function map with the scope's non-declared
        // function names; a name found in both appears once.
        return owner.functionProtosBytes.keys.plus(scope.getNonDeclaredFunctionNames())
    }

}
