/*
 * Produces a package view for a fully qualified name by delegating to the module's f, passing the
 * module itself and its c value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

class PackageViewComputer(
  val module: ModuleDescriptorImpl,
) : Function1<FqName, PackageViewDescriptor> {
  public override fun invoke(fqName: FqName): PackageViewDescriptor {
    return module.f.compute(module, fqName, module.c)
  }
}
