/*
 * Collects the variable names of a deserialized member scope. It resolves each protobuf property's
 * name index through the owner's name resolver, then adds the scope's non-declared variable names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

class DeserializedPropertyNames(private val owner: DeclarationContainer, private val scope: DeserializedMemberScope) : () -> Set<Name> {
	override fun invoke(): Set<Name> {
		// The LinkedHashSet keeps declaration order, and the plus appends the non-declared names
		// after it, dropping any duplicates.
		return owner.propertyList.mapTo(LinkedHashSet()) {
					owner.memberScope.c.nameResolver.getName((it as ProtoBuf.Property).name)
				} + scope.nonDeclaredVariableNames
	}

}
