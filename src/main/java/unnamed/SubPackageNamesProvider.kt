/*
 * Lists the FqName of each sub-package of the fragment's jPackage, in the order subPackages
 * returns them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.name.FqName

class SubPackageNamesProvider(val fragment: LazyJavaPackageFragment) : () -> List<FqName> {
    override fun invoke(): List<FqName> {
        return fragment.jPackage.subPackages.map { it.fqName }
    }
}
