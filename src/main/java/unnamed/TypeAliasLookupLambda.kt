/*
 * Resolves a name to a type alias descriptor by delegating to the captured creator, whose result
 * may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

public class TypeAliasLookupLambda(
    private val creator: MemberPropertyScope,
) : Function1<Name, TypeAliasDescriptor?> {
    override operator fun invoke(name: Name): TypeAliasDescriptor? = creator.createTypeAlias(name)
}
