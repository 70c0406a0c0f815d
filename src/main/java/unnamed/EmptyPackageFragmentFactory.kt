/*
 * Builds an empty package fragment descriptor for the given fully qualified name. Each call
 * creates a new descriptor, which also receives a value taken from the stored NotFoundClasses.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EmptyPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

class EmptyPackageFragmentFactory(private val notFoundClasses: NotFoundClasses) :
  (FqName) -> PackageFragmentDescriptor {
  override fun invoke(fqName: FqName): PackageFragmentDescriptor = EmptyPackageFragmentDescriptor(
    notFoundClasses.b, fqName)
}
