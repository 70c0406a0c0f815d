/*
 * Resolves a name to a synthetic class descriptor for an enum entry of the deserialized class, or
 * to null when the name has no entry proto. It looks the proto up in the enumEntryProtos map of
 * outer, then builds the descriptor with the deserialized class as its container and with
 * annotations read through kx1 from that proto.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class EnumEntryClassLookup(
    private val outer: nx1,
    private val descriptor: DeserializedClassDescriptor,
) : (Name) -> ClassDescriptor? {

    override fun invoke(name: Name): ClassDescriptor? {
        // A missing key yields null, so a name that is not an enum entry of this class resolves to
        // no descriptor.
        val protoEnumEntry: ProtoBuf.EnumEntry? = outer.enumEntryProtos[name];
        return if (protoEnumEntry != null) {
            // The entry uses the same storage manager as its containing class descriptor and has
            // no source element.
            EnumEntrySyntheticClassDescriptor.create(
                descriptor.c.storageManager,
                descriptor,
                name,
                outer.c,
                DeserializedAnnotations(descriptor.c.storageManager, kx1(descriptor, protoEnumEntry)),
                SourceElement.NO_SOURCE,
            );
        } else null;
    }
}
