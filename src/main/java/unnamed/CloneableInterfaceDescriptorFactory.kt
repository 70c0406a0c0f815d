/*
 * Builds a fresh descriptor for the built-in Cloneable interface on each call. The descriptor is
 * abstract, of interface kind, and has Any as its only supertype and no source. It sits in the
 * declaration computed for the factory's module and is backed by the given storage manager.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

internal class CloneableInterfaceDescriptorFactory(
    private val factory: JvmBuiltInClassDescriptorFactory,
    private val storageManager: StorageManager
) : () -> ClassDescriptorImpl {
    override fun invoke(): ClassDescriptorImpl {
        val clonable = ClassDescriptorImpl(
            factory.computeContainingDeclaration.invoke(factory.moduleDescriptor),
            JvmBuiltInClassDescriptorFactory.CLONEABLE_NAME,
            Modality.ABSTRACT,
            ClassKind.INTERFACE,
            listOf(factory.moduleDescriptor.builtIns.anyType),
            SourceElement.NO_SOURCE,
            false,
            storageManager
        )

        // Initialization must precede returning the descriptor; its member scope wraps the same
        // descriptor, with an empty constructor set and a null primary constructor.
        clonable.initialize(CloneableClassScope(storageManager, clonable), setOf(), null)
        return clonable
    }
}
