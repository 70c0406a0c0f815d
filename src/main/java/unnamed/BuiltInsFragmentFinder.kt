/*
 * Finds a module's built-ins package fragment by reading the package named by the factory constant
 * and returning the first fragment of the built-ins type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

object BuiltInsFragmentFinder : (ModuleDescriptor) -> BuiltInsPackageFragment {

    override fun invoke(module: ModuleDescriptor): BuiltInsPackageFragment {
        // The safe cast with mapNotNull drops other fragment kinds, and first() throws
        // NoSuchElementException when none is left.
        return module.getPackage(JvmBuiltInClassDescriptorFactory.e).fragments.mapNotNull { it as? BuiltInsPackageFragment }.first()
    }
}
