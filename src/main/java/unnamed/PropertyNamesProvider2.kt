package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

// Property names from the proto map plus the scope's non-declared variable names
class PropertyNamesProvider2(
    private val owner: MemberPropertyScope,
    private val scope: DeserializedMemberScope,
) : () -> Set<Name> {
    override fun invoke(): Set<Name> {
        // This is a set union, so a name found in both sources appears once, and each call builds
        // a new set.
        return owner.propertyProtosBytes.keys + scope.nonDeclaredVariableNames
    }
}
