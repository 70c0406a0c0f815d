/*
 * Supplies, on demand, the default type of the Cloneable class as seen from the owner module of
 * customizer.b(), searching that module's dependencies as well.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.findNonGenericClassAcrossDependencies
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class CloneableTypeProvider(
    @JvmField val customizer: JvmBuiltInsCustomizer,
    @JvmField val storageManager: StorageManager
) : Lambda<SimpleType>(0), Function0<SimpleType> {

    override fun invoke(): SimpleType {
        val ownerModuleDescriptor = customizer.b().ownerModuleDescriptor
        // NotFoundClasses, built from the same storage manager and module, is the fallback for
        // this lookup when the Cloneable class id resolves nowhere, so a type is still returned.
        return ownerModuleDescriptor.findNonGenericClassAcrossDependencies(
            JvmBuiltInClassDescriptorFactory.CLONEABLE_CLASS_ID,
            NotFoundClasses(storageManager, customizer.b().ownerModuleDescriptor)
        ).defaultType
    }
}
