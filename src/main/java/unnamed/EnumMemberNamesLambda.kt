package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

// Supplies the enum member names computed by the owner
class EnumMemberNamesLambda(private val owner: DeserializedEnumClassDescriptor) : () -> Set<Name> {
    override fun invoke(): Set<Name> {
        // Computes again on every invocation; nothing is cached here.
        return owner.computeEnumMemberNames()
    }
}
