/*
 * Yields a deserialized scope's classifier names: null when nonDeclaredClassifierNames is null,
 * otherwise the set union of classNames, typeAliasNames read from scope.b, and those names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

class DeserializedClassNamesProvider(
    private val scope: DeserializedMemberScope
) : Function0<Set<Name>?> {
    override fun invoke(): Set<Name>? {
        return scope.nonDeclaredClassifierNames?.let {
            scope.classNames + scope.b.typeAliasNames + it
        }
    }
}
