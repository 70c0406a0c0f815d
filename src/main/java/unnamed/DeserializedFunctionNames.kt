/*
 * Collects the function names a deserialized member scope exposes. Each protobuf function in the
 * holder has its name index resolved through the holder's name resolver, then the scope's
 * non-declared function names are added.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName

class DeserializedFunctionNames(
    private val holder: DeclarationContainer,
    private val scope: DeserializedMemberScope
) : Function0<Set<Name>> {
    override fun invoke(): Set<Name> {
        val functions = holder.functions as Iterable<*>
        val functionNames = mutableSetOf<Name>()
        val nameResolver = holder.memberScope.c.nameResolver

        for (function in functions) {
            // Any element that is not a ProtoBuf.Function throws ClassCastException.
            val nameIndex = (function as ProtoBuf.Function).name
            val resolvedName = nameResolver.getName(nameIndex)
            functionNames.add(resolvedName)
        }

        val nonDeclaredNames = scope.getNonDeclaredFunctionNames()
        // Set union drops duplicates, so a name that is both declared and non-declared appears
        // once.
        return functionNames.plus(nonDeclaredNames)
    }
}
